/*
 * Prints curricula, subjects, topics and descriptors by calling RestLehrplanService against the
 * base URI given as the first argument. It lists all curricula, then the subjects of the first
 * curriculum, then the topics and descriptors of that curriculum's first subject at its start
 * grade. Each call takes its ids from the previous answer, so the calls must run in this order.
 */
package at.letto.lehrplan.beispiel;

import at.letto.lehrplan.dto.gegenstand.GegenstandBaseDto;
import at.letto.lehrplan.dto.lehrplan.LehrplanBaseDto;
import at.letto.lehrplan.responsedto.LehrplanListDto;
import at.letto.lehrplan.restclient.RestLehrplanService;

import java.util.List;

/**
 * Beispiel: gibt über RestLehrplanService die Lehrpläne aus, die Gegenstände des ersten und die
 * Themen und Deskriptoren seines ersten Gegenstandes im Startjahrgang.
 * Aufruf: LehrplanBeispiel [baseURI], z.B. http://localhost:8080
 */
public class LehrplanBeispiel {

    public static void main(String[] args) {
        RestLehrplanService service = new RestLehrplanService(args.length > 0 ? args[0] : "http://localhost:8080");
        LehrplanListDto liste = service.loadLehrplaene();
        // A null list is taken to mean that the service gave no usable answer, for example because
        // it is not reachable.
        if (liste == null) {
            System.out.println("Der Lehrplan-Service antwortet nicht");
            return;
        }
        System.out.println("Lehrpläne:");
        liste.getLehrplaene().forEach(lp -> System.out.println("  " + lp.getId() + " " + lp.getBezeichnung() + " (" + lp.getFachrichtung() + ")"));

        LehrplanBaseDto lp = liste.getLehrplaene().get(0);
        List<GegenstandBaseDto> gegenstaende = service.loadGegenstaende(lp.getId()).getGegenstaende();
        System.out.println("Gegenstände von " + lp.getBezeichnung() + ":");
        gegenstaende.forEach(g -> System.out.println("  " + g.getAbk() + " " + g.getName()));

        GegenstandBaseDto g = gegenstaende.get(0);
        // The curriculum's start grade serves as the school level for both the topic query and the
        // descriptor query.
        int schulstufe = lp.getStartJahrgang();
        System.out.println("Themen von " + g.getAbk() + " in Schulstufe " + schulstufe + ":");
        service.loadThemen(lp.getId(), g.getAbk(), schulstufe).getThemen()
                .forEach(t -> System.out.println("  " + t.getId() + " " + t.getKompetenz() + " (Semester " + t.getSemester() + ")"));
        System.out.println("Deskriptoren von " + g.getAbk() + " in Schulstufe " + schulstufe + ":");
        service.loadDeskriptoren(lp.getId(), g.getAbk(), schulstufe).getDeskriptoren()
                .forEach(d -> System.out.println("  " + d.getId() + " " + d.getDeskriptor() + ": " + d.getLehrinhalte().size() + " Lehrinhalte"));
    }
}
