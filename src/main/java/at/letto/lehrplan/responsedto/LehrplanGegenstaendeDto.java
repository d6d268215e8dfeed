/*
 * Response listing the subjects of a curriculum, inheriting message handling from Msg.
 */
package at.letto.lehrplan.responsedto;

import at.letto.lehrplan.dto.gegenstand.GegenstandBaseDto;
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
public class LehrplanGegenstaendeDto extends Msg {
    private List<GegenstandBaseDto> gegenstaende = new Vector<>();
    private LehrplanBaseDto lehrplanBaseDto = null;

    /**
     * Error constructors: gegenstaende stays an empty Vector and lehrplanBaseDto null, so readers
     * still get a non-null list.
     */
    public LehrplanGegenstaendeDto(String err) { super(err, "de"); }
    public LehrplanGegenstaendeDto(Throwable err) { super(err); }
}
