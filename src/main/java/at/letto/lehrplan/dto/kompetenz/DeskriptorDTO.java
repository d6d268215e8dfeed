/*
 * Descriptor with its teaching contents. An instance with id -1 groups the descriptors that have
 * no teaching content.
 */
package at.letto.lehrplan.dto.kompetenz;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @AllArgsConstructor
public class DeskriptorDTO {

    private int idDeskriptor;
    private String deskriptor;
    private List<LehrinhaltDTO> lehrinhalte= new ArrayList<>();
    private List<DeskriptorDTO> deskriptorenOhneLehrinhalt = new ArrayList<>();

    /**
     * Leaves both lists as new empty lists, whereas the all-arguments constructor sets them from
     * its parameters.
     */
    public DeskriptorDTO(int idDeskriptor, String deskriptor) {
        this.idDeskriptor = idDeskriptor;
        this.deskriptor = deskriptor;
    }

    /** Bei idDeskriptor -1 die Liste der Deskriptoren ohne Lehrinhalt, sonst nur dieser Deskriptor */
    public List<DeskriptorDTO> getDeskriptoren() {
        if(idDeskriptor==-1) return deskriptorenOhneLehrinhalt;
        // Any other id yields a new one-element list that holds this descriptor.
        List<DeskriptorDTO> l = new ArrayList<>();
        l.add(this);
        return l;
    }

}
