package at.letto.lehrplan.dto.lehrplan;

import at.letto.tools.dto.Selectable;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Date;

import lombok.Data;

@Data
public class LehrplanBaseDto implements Selectable {
    /**
     * Primitive int, so an unset id reads as 0, never null.
     */
    private int id;                                                    // eigentliche Id des Lehrplans
    /**
     * Text fields start as empty strings rather than null.
     */
    private String beschreibung = "";                   // Beschreibung des Lehrplans
    private String bezeichnung = "";                    // Bezeichnung des Lehrplans
    private String fachrichtung = "";                   // Fachrichtung des Lehrplans
    private String gegenstandsZuordnung = "";
    private Date inkraftSeit;                                   // an diesem Datum beginnt die Gültigkeit des Lehrplans
    private Integer semestrAbSchulstufe=2;         // hier beginnt die Semestrierung ab der entsprechenden Schulstufe
    private Integer semestriert;                              // Lernfelder sind semestriert
    private Integer startJahrgang=9;

    /**
     * Kept out of JSON so the Selectable text is not serialized as an extra property duplicating
     * bezeichnung.
     */
    @JsonIgnore
    public String getText() {
        return bezeichnung;
    }

}
