/*
 * Plain school type record; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package at.letto.lehrplan.dto.schultyp;

import lombok.Data;

@Data
public class SchultypBaseDto {
    private Integer id;
    private String abk;
    private String beschreibung;
    private Integer startSchulstufe;
    private String typ;
}
