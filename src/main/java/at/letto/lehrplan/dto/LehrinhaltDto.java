/*
 * Teaching-content transfer object that adds its assigned competences and the id of its descriptor
 * to the base fields.
 */
package at.letto.lehrplan.dto;

import at.letto.lehrplan.dto.kompetenz.KompetenzBaseDto;
import at.letto.lehrplan.dto.lehrinhalt.LehrinhaltBaseDto;

import java.util.List;
import java.util.Vector;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class LehrinhaltDto extends LehrinhaltBaseDto  {

    /** Liste der zugeordneten Kompetenzen */
    private List<KompetenzBaseDto> kompetenzen = new Vector<>();

    private int idDeskriptor;

}
