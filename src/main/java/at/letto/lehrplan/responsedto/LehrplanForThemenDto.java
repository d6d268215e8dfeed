/*
 * Plain holder pairing a curriculum with a subject and school grade; unlike the other responses
 * here it does not extend Msg.
 */
package at.letto.lehrplan.responsedto;

import at.letto.lehrplan.dto.gegenstand.GegenstandBaseDto;
import at.letto.lehrplan.dto.lehrplan.LehrplanBaseDto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LehrplanForThemenDto {
    private LehrplanBaseDto lehrplane;
    private GegenstandBaseDto gegenstand;
    private Integer schulstufe;
}
