/*
 * Competence tied to a school level and a semester; -1 means unset in both fields.
 */
package at.letto.lehrplan.dto.kompetenz;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter @NoArgsConstructor
public class KompetenzSchulstufeDto extends KompetenzBaseDto {

    private int schulstufe = -1;
    private int semester = -1;

    public KompetenzSchulstufeDto(int id, String basiswissen, String erweiterungswissen, String kompetenz, Integer schulstufe, Integer semester) {
        super(id, basiswissen, erweiterungswissen, kompetenz);
        // A null school level or semester becomes -1, so both int fields always hold a number.
        this.schulstufe = schulstufe != null ? schulstufe : -1;
        this.semester = semester != null ? semester : -1;
    }

    /**
     * Copies the four base fields of an existing competence and then applies the same
     * null-to-minus-one rule.
     */
    public KompetenzSchulstufeDto(KompetenzBaseDto k, Integer schulstufe, Integer semester) {
        super(k.getId(), k.getBasiswissen(), k.getErweiterungswissen(), k.getKompetenz());
        this.schulstufe =  schulstufe != null ? schulstufe : -1;
        this.semester = semester != null ? semester : -1;
    }
}
