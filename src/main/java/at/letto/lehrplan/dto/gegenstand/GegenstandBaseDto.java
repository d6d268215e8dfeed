package at.letto.lehrplan.dto.gegenstand;

import lombok.Data;

/** DTO Objekt für einen Gegenstand eines Lehrplans */
@Data
public class GegenstandBaseDto {
    private Integer id;
    private String abk;                                 // Abkürzung des Gegenstandes, z.B. AM
    private String name;                                // Bezeichnung des Gegenstandes
}
