/*
 * Checks the DTO rules that the curriculum service builds on, each test creating DTOs directly
 * without a server. It covers the grouping of descriptors by school level in a subject, which
 * subject a curriculum keeps when two share an id, the ratios and averages of a competence value,
 * point formatting, the sort order of topics, and the lists a descriptor returns.
 */
package at.letto.lehrplan;

import at.letto.lehrplan.dto.DeskriptorDto;
import at.letto.lehrplan.dto.GegenstandDto;
import at.letto.lehrplan.dto.LehrplanDto;
import at.letto.lehrplan.dto.kompetenz.DeskriptorDTO;
import at.letto.lehrplan.dto.kompetenz.KompetenzAuswertungsDTO;
import at.letto.lehrplan.dto.kompetenz.KompetenzSchulstufeDto;
import at.letto.lehrplan.dto.kompetenz.KompetenzValueDTO;
import at.letto.lehrplan.dto.kompetenz.QuestionKompetenzenInfoDTO;
import at.letto.lehrplan.responsedto.LehrplanKompetenzenDto;
import at.letto.tools.enums.Level;

import org.junit.jupiter.api.Test;

import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/** Die Regeln der DTOs, auf denen die Jobs des Lehrplan-Services aufbauen */
class DtoRegelnTest {

    /**
     * Sets only id, grade and text, which is all the grouping test needs.
     */
    private static DeskriptorDto deskriptor(int id, int jahrgang, String text) {
        DeskriptorDto d = new DeskriptorDto();
        d.setId(id);
        d.setJahrgang(jahrgang);
        d.setDeskriptor(text);
        return d;
    }

    @Test
    void gegenstandGruppiertDeskriptorenNachSchulstufe() {
        GegenstandDto g = new GegenstandDto();
        g.add(deskriptor(1, 9, "alt"));
        g.add(deskriptor(2, 10, "zwei"));
        // Same id and grade as "alt": the test expects this entry to replace it, so grade 9 then
        // holds one descriptor, "neu".
        g.add(deskriptor(1, 9, "neu"));
        List<DeskriptorDto> stufe9 = g.loadDescriptoren(9);
        assertEquals(1, stufe9.size());
        assertEquals("neu", stufe9.get(0).getDeskriptor());
        assertEquals(2, g.loadDescriptoren(10).get(0).getId());
        // A grade without descriptors is expected to give an empty list, not null.
        assertTrue(g.loadDescriptoren(11).isEmpty());

        // The placeholder has id -1 and is created once per grade: a second call for grade 9
        // returns the same object, and grade 10 gets a new one. It is also added to the grade's
        // list, so grade 9 then has 2 entries.
        DeskriptorDto leer = g.loadEmptyDescriptor(9);
        assertEquals(-1, leer.getId());
        assertEquals(9, leer.getJahrgang());
        assertSame(leer, g.loadEmptyDescriptor(9));
        assertNotSame(leer, g.loadEmptyDescriptor(10));
        assertEquals(2, g.loadDescriptoren(9).size());
    }

    @Test
    void lehrplanBehaeltErstenGegenstandEinerId() {
        LehrplanDto lp = new LehrplanDto();
        GegenstandDto erster = new GegenstandDto();
        erster.setId(1);
        GegenstandDto zweiter = new GegenstandDto();
        zweiter.setId(1);
        // add returns the subject that is kept, so the second subject with id 1 yields the first.
        assertSame(erster, lp.add(erster));
        assertSame(erster, lp.add(zweiter));
        assertSame(erster, lp.loadGegenstand(1));
        assertNull(lp.loadGegenstand(2));
    }

    /**
     * Only soll points, ist points and level vary; the other constructor arguments are fixed
     * filler.
     */
    private static KompetenzAuswertungsDTO auswertung(double soll, double ist, Level level) {
        return new KompetenzAuswertungsDTO(1, "Thema", 1, soll, ist, 1, "Lehrinhalt", 1, "Test", level);
    }

    @Test
    void kompetenzWertNachLevelUndSumme() {
        // Expected trace: no value gives a null sum; Grundlagen with 3 of 4 gives basis 0.75 and a
        // sum of 0.75; Erweiterung with 2 of 4 gives 0.5, and the sum becomes the mean (0.75 +
        // 0.5) / 2 = 0.625; soll 0 makes basis null instead of dividing by zero.
        KompetenzValueDTO v = new KompetenzValueDTO();
        v.calcSum();
        assertNull(v.getSumme());
        v.setKompetenz(auswertung(4, 3, Level.Grundlagen));
        assertEquals(0.75, v.getBasis());
        assertNull(v.getErweiterung());
        v.calcSum();
        assertEquals(0.75, v.getSumme());
        v.setKompetenz(auswertung(4, 2, Level.Erweiterung));
        assertEquals(0.5, v.getErweiterung());
        v.calcSum();
        assertEquals(0.625, v.getSumme());
        v.setKompetenz(auswertung(0, 2, Level.Grundlagen));
        assertNull(v.getBasis());
    }

    @Test
    void punkteMitEinerNachkommastelle() {
        // Uses the default locale's separator so the expected text matches on any machine: ist
        // 3.14 is shown as "3,1" or "3.1", soll 4.0 as "4", and a null ist as "---".
        char komma = new DecimalFormatSymbols().getDecimalSeparator();
        QuestionKompetenzenInfoDTO info = new QuestionKompetenzenInfoDTO();
        info.setIst(3.14);
        info.setSoll(4.0);
        assertEquals("3" + komma + "1 / 4", info.getPoints());
        info.setIst(null);
        assertEquals("--- / 4", info.getPoints());
    }

    @Test
    void themenNachSchulstufeUndSemesterSortiert() {
        // The expected order 3, 2, 1 means the constructor sorts by the fifth argument, then the
        // sixth: (9,1), (9,2), (10,1).
        List<KompetenzSchulstufeDto> themen = new ArrayList<>(List.of(
                new KompetenzSchulstufeDto(1, "", "", "a", 10, 1),
                new KompetenzSchulstufeDto(2, "", "", "b", 9, 2),
                new KompetenzSchulstufeDto(3, "", "", "c", 9, 1)));
        LehrplanKompetenzenDto dto = new LehrplanKompetenzenDto(themen, null, "AM", "Mathematik", 9);
        assertEquals(List.of(3, 2, 1), dto.getThemen().stream().map(KompetenzSchulstufeDto::getId).toList());
    }

    @Test
    void deskriptorenOhneLehrinhaltNurBeiIdMinusEins() {
        DeskriptorDTO ohne = new DeskriptorDTO(-1, "Nicht zugeordnet");
        DeskriptorDTO d = new DeskriptorDTO(5, "Zahlen");
        ohne.getDeskriptorenOhneLehrinhalt().add(d);
        assertEquals(List.of(d), ohne.getDeskriptoren());
        assertEquals(List.of(d), d.getDeskriptoren());
        d.getDeskriptoren().add(ohne);
        assertEquals(1, d.getDeskriptoren().size());
    }
}
