/*
 * Holds one subject's descriptors grouped by school level, keyed first by jahrgang and then by
 * descriptor id. add files a descriptor under its own jahrgang. loadDescriptoren returns one
 * level's descriptors, and loadEmptyDescriptor keeps one placeholder with id -1 per level. Every
 * method creates the inner map for a missing level first, so even reading an unknown level leaves
 * an empty entry behind.
 */
package at.letto.lehrplan.dto;

import at.letto.lehrplan.dto.gegenstand.GegenstandBaseDto;

import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class GegenstandDto extends GegenstandBaseDto {

    private Map<Integer,Map<Integer,DeskriptorDto>> schulstufen = new ConcurrentHashMap<>();

    public void add( DeskriptorDto descr ) {
        // jahrgang is an Integer, so a descriptor without one fails here with a
        // NullPointerException when it is unboxed.
        int schulstufe = descr.getJahrgang();
        if(!schulstufen.containsKey(schulstufe)) schulstufen.put(schulstufe,new ConcurrentHashMap<>());
        // A descriptor whose id is already present replaces the earlier one.
        schulstufen.get(schulstufe).put(descr.getId(),descr);
    }

    public List<DeskriptorDto> loadDescriptoren(int schulstufe) {
        if(!schulstufen.containsKey(schulstufe)) schulstufen.put(schulstufe,new ConcurrentHashMap<>());
        // The values are copied into a new Vector, so changing the list does not change the map.
        return new Vector<DeskriptorDto>(schulstufen.get(schulstufe).values());
    }

    public DeskriptorDto loadEmptyDescriptor(int schulstufe) {
        if(!schulstufen.containsKey(schulstufe)) schulstufen.put(schulstufe,new ConcurrentHashMap<>());
        // Reusing the stored placeholder makes repeated calls return the same object.
        if(schulstufen.get(schulstufe).containsKey(-1)) return schulstufen.get(schulstufe).get(-1);
        DeskriptorDto d = new DeskriptorDto();
        d.setDeskriptor("Nicht zugeordneter Deskriptor");
        d.setId(-1);
        d.setJahrgang(schulstufe);
        schulstufen.get(schulstufe).put(-1,d);
        return d;
    }
}
