/*
 * Response with a curriculum's competency topics per grade and semester; its full constructor puts
 * the topics in order before storing them.
 */
package at.letto.lehrplan.responsedto;

import at.letto.lehrplan.dto.kompetenz.KompetenzSchulstufeDto;
import at.letto.lehrplan.dto.lehrplan.LehrplanBaseDto;
import at.letto.tools.rest.Msg;

import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class LehrplanKompetenzenDto extends Msg {
    private List<KompetenzSchulstufeDto> themen = new Vector<>();
    private LehrplanBaseDto lehrplanBaseDto = null;
    private String abk;
    private String gegenstand;
    private int schulstufe;

    public LehrplanKompetenzenDto(String err) { super(err, "de"); }
    public LehrplanKompetenzenDto(Throwable err) { super(err); }
    /**
     * Sorts the given list in place, so the caller's list is reordered too: by schulstufe, then
     * semester, e.g. (2,1),(1,2),(1,1) becomes (1,1),(1,2),(2,1).
     */
    public LehrplanKompetenzenDto(List<KompetenzSchulstufeDto> themen, LehrplanBaseDto lehrplanBaseDto,String abk,String gegenstand,int schulstufe ) {
        this.themen = themen;
        // A null list is stored as is and left unsorted.
        if (this.themen != null) {
            this.themen.sort(Comparator.comparing(KompetenzSchulstufeDto::getSchulstufe)
                    .thenComparing(KompetenzSchulstufeDto::getSemester));
        }
        this.lehrplanBaseDto = lehrplanBaseDto;
        this.abk=abk;
        this.gegenstand=gegenstand;
        this.schulstufe=schulstufe;
    }
}
