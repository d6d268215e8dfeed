package at.letto.lehrplan.dto.deskriptor;

import lombok.Data;

/** DTO Objekt für einen Deskriptor */
@Data
public class DeskriptorBaseDto {

    // Daten des Deskriptors
    private Integer id;
    private String deskriptor;
    /**
     * GegenstandDto uses jahrgang as its Schulstufe key.
     */
    private Integer jahrgang;
    private String kompetenzbereich;
    private String kurzbezeichnung ;
    private Integer level;
    private Integer semester;

}
