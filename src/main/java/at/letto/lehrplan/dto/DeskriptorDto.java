/*
 * Descriptor transfer object that adds to the base descriptor fields a list of assigned teaching
 * contents, empty by default.
 */
package at.letto.lehrplan.dto;

import at.letto.lehrplan.dto.deskriptor.DeskriptorBaseDto;

import java.util.List;
import java.util.Vector;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class DeskriptorDto extends DeskriptorBaseDto  {

    /** Liste der zugeordneten Lehrinhalte */
    private List<LehrinhaltDto> lehrinhalte = new Vector<>();

}
