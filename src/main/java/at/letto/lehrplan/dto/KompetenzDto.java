/*
 * Plain data holder for a competence. Lombok generates getters, setters, an empty constructor and
 * one taking every field in declaration order.
 */
package at.letto.lehrplan.dto;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class KompetenzDto {

    private Integer id;
    public List<LehrplanDto> notUsedInLehrplan = new ArrayList<>();
    /**
     * With the empty constructor, both lists start empty rather than null.
     */
    private List<LehrinhaltDto> lehrinhalte = new ArrayList<>();
    private SchultypDto schultyp;
    private String basiswissen = "";
    private String erweiterungswissen = "";
    private String kompetenz;
}
