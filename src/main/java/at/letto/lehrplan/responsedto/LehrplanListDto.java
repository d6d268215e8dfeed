/*
 * Response wrapping a list of curricula plus fachrichtung and schultyp strings, inheriting message
 * handling from Msg.
 */
package at.letto.lehrplan.responsedto;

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
public class LehrplanListDto extends Msg {
    private List<LehrplanBaseDto> lehrplaene = new Vector<>();
    private String fachrichtung;
    private String schultyp;

    public LehrplanListDto(String err) { super(err, "de"); }
    public LehrplanListDto(Throwable err) { super(err); }
    /**
     * Stores the list itself, not a copy; fachrichtung and schultyp remain null.
     */
    public LehrplanListDto(List<LehrplanBaseDto> lehrplaene) {
        this.lehrplaene = lehrplaene;
    }
}
