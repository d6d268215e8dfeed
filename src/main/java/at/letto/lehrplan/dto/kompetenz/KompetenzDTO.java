/*
 * Selectable topic entry within a teaching content and descriptor; its id and text are the topic
 * id and topic name.
 */
package at.letto.lehrplan.dto.kompetenz;

import at.letto.tools.dto.Selectable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @AllArgsConstructor
public class KompetenzDTO implements Selectable {

    private int idThema;
    private String thema;
    private int idLehrinhalt;
    private Integer idDeskriptor;

    public String getText() {
        return thema;
    }

    public int getId() {
        return idThema;
    }

}
