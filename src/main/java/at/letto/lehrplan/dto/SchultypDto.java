/*
 * Plain data holder for a school type. Lombok generates its accessors and both constructors.
 */
package at.letto.lehrplan.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SchultypDto {
    private Integer id;
    private String	abk;
    private String	beschreibung;
    private Integer	startSchulstufe;
    private String	typ; //AHS, BMHS, HS
}
