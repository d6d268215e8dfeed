package at.letto.lehrplan.dto.lehrinhalt;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode over all fields. Every number here is a boxed
 * Integer, so an unset value reads as null, not 0.
 */
@Data
public class LehrinhaltBaseDto {
    private Integer id;
    private Integer idGegenstand;                       // <gegenstand> des Lehrinhaltes
    private Integer idLehrplan;                         // <lehrplan> des Lehrinhaltes
    private Integer jahrgang;                           // Jahrgang auf dem der Lehrinhalt vermittelt werden muss
    private String kompetenzbereich;            // Kompetenzbereich in dem der Inhalt vermittelt werden soll
    private String kurzbezeichnung;             // Kurze Bezeichnung
    private String lehrinhalt;                          // Beschreibung des Lehrinhaltes
    private Integer level;                              // Level (Hierarchie) des Lehrinhaltes
    private Integer semester;                           // Semester in dem der Inhalt vermittelt werden sollte
}
