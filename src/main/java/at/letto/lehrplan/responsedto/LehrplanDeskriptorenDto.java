/*
 * Response carrying a curriculum's descriptors plus subject abbreviation, subject name and school
 * grade, inheriting message handling from Msg.
 */
package at.letto.lehrplan.responsedto;

import at.letto.lehrplan.dto.DeskriptorDto;
import at.letto.lehrplan.dto.lehrplan.LehrplanBaseDto;
import at.letto.tools.rest.Msg;

import java.util.List;
import java.util.Vector;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class LehrplanDeskriptorenDto extends Msg {
    private List<DeskriptorDto> deskriptoren = new Vector<>();
    private LehrplanBaseDto lehrplanBaseDto = null;
    private String abk;
    private String gegenstand;
    private int schulstufe;

    /**
     * Error responses: these leave deskriptoren empty and lehrplanBaseDto null, passing the error
     * on to Msg.
     */
    public LehrplanDeskriptorenDto(String err) { super(err, "de"); }
    public LehrplanDeskriptorenDto(Throwable err) { super(err); }
}
