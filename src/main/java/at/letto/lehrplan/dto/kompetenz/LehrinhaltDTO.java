/*
 * Holds one teaching content entry, its descriptor id and its attached competencies.
 */
package at.letto.lehrplan.dto.kompetenz;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class LehrinhaltDTO {
    private int idLehrinhalt;
    private String lehrinhalt;
    private Integer idDeskriptor;
    private List<KompetenzDTO> kompetenzen = new ArrayList<>();

    /**
     * Leaves kompetenzen at its fresh empty list; the Lombok all-arguments constructor stores the
     * passed list instead.
     */
    public LehrinhaltDTO(int idLehrinhalt, String lehrinhalt, Integer idDeskriptor) {
        this.lehrinhalt=lehrinhalt;
        this.idLehrinhalt=idLehrinhalt;
        this.idDeskriptor=idDeskriptor;
    }
}
