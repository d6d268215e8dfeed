/*
 * One evaluation row for a user and topic: target and actual value, teaching content, descriptor,
 * assessment type and level.
 */
package at.letto.lehrplan.dto.kompetenz;

import at.letto.tools.enums.Level;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter @Setter @AllArgsConstructor
public class KompetenzAuswertungsDTO {

    private int idThema;
    private String thema;
    int idUser;
    private Double soll;
    private Double ist;
    int idLehrinhalt;
    private String lehrinhalt;
    private Integer idDeskriptor;
    private String beurteilungsart;
    private Level lev;

}
