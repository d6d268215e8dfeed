/*
 * Competence with basic and extended knowledge texts, both empty strings by default; as a
 * Selectable it shows the competence text.
 */
package at.letto.lehrplan.dto.kompetenz;

import at.letto.tools.dto.Selectable;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** DTO Objekt für eine Kompetenz */
@Data @NoArgsConstructor @AllArgsConstructor
public class KompetenzBaseDto implements Selectable {

    private int id;
    private String basiswissen = "";
    private String erweiterungswissen = "";
    private String kompetenz;

    /**
     * JsonIgnore keeps this derived text out of the serialized JSON.
     */
    @Override
    @JsonIgnore
    public String getText() {
        return kompetenz;
    }
}
