/*
 * Declares the read operations a client uses to fetch curricula (all, or filtered by fachrichtung
 * and/or schultyp), their subjects, and the topics, descriptors and competences for a curriculum,
 * subject and school level, plus a cache reset and a lookup from a topic string to ids.
 */
package at.letto.lehrplan.restclient;

import at.letto.lehrplan.responsedto.LehrplanDeskriptorenDto;
import at.letto.lehrplan.responsedto.LehrplanForThemenDto;
import at.letto.lehrplan.responsedto.LehrplanGegenstaendeDto;
import at.letto.lehrplan.responsedto.LehrplanKompetenzenDto;
import at.letto.lehrplan.responsedto.LehrplanListDto;
import at.letto.tools.enums.Semestrierung;

import java.util.List;

public interface LehrplanService {

    public LehrplanListDto loadLehrplaene();

    public LehrplanListDto loadLehrplaene(String fachrichtung);

    public LehrplanListDto loadLehrplaene(String fachrichtung, String schultyp);

    public LehrplanForThemenDto loadLehrplan(List<Integer> idsThemen);

    public LehrplanListDto loadLehrplaeneSchultyp(String schultyp);

    public LehrplanGegenstaendeDto loadGegenstaende(int idLehrplan);

    public LehrplanKompetenzenDto loadThemen(int idLehrplan, String abkGeg, int schulstufe);

    public LehrplanKompetenzenDto loadThemen(int idLehrplan, int idGegenstand, int schulstufe);

    /**
     * Adds a Semestrierung to the abbreviation-based topic query; loadThemen and loadDeskriptoren
     * both come in one form that names the subject by numeric id and one that names it by
     * abbreviation.
     */
    public LehrplanKompetenzenDto loadThemen(int idLehrplan, String abkGeg, int schulstufe, Semestrierung sem);
    public LehrplanDeskriptorenDto loadDeskriptoren(int idLehrplan, int idGegenstand, int schulstufe);

    public LehrplanDeskriptorenDto loadDeskriptoren(int idLehrplan, String abkGeg, int schulstufe);

    public LehrplanKompetenzenDto loadKompetenzen(List<Integer> ids);

    public String clearCache();

    public List<Integer> loadThemenIDs(String thema);
}
