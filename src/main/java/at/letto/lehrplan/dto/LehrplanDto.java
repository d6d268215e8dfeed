/*
 * Curriculum transfer object holding its school type and its subjects, keyed by subject id.
 */
package at.letto.lehrplan.dto;

import at.letto.lehrplan.dto.lehrplan.LehrplanBaseDto;
import at.letto.lehrplan.dto.schultyp.SchultypBaseDto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;
import lombok.Setter;

/** Dto für die Übertragung eines Lehrplanes */
@Getter @Setter
public class LehrplanDto extends LehrplanBaseDto {

    /** Map der einzelnen Gegeinstände */
    Map<Integer,GegenstandDto> gegenstaendsMap = new ConcurrentHashMap<>();

    /** Information über den zugehörigen Schultyp */
    private SchultypBaseDto schultyp ;

    /**
     * The first subject stored under an id wins. A later one with the same id is ignored and the
     * stored one is returned, so callers should keep working with the returned object.
     */
    public GegenstandDto add(GegenstandDto gegenstand) {
        if(!gegenstaendsMap.containsKey(gegenstand.getId())) {
            gegenstaendsMap.put(gegenstand.getId(),gegenstand);
        }
        return gegenstaendsMap.get(gegenstand.getId());
    }

    /**
     * Returns null for an unknown id.
     */
    public GegenstandDto loadGegenstand(int id) {
        return gegenstaendsMap.get(id);
    }
}
