/*
 * Describes one question within a test and theme, and renders its points as text.
 */
package at.letto.lehrplan.dto.kompetenz;

import java.text.DecimalFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Information ueber erreichte Punkteanzahl pro Kompetenz fuer diese Frage
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class QuestionKompetenzenInfoDTO {

    private String qName;
    private String sqName;
    private Long qID;
    private String testName;
    private Integer idThema;
    private Integer idTestDetail;
    private Double soll;
    private Double ist;
    /**
     * One formatter per thread, as DecimalFormat is not thread-safe.
     */
    private static final ThreadLocal<DecimalFormat> dec = ThreadLocal.withInitial(() -> new DecimalFormat("#.#"));

    /**
     * Renders ist over soll, with "---" for null, e.g. ist null and soll 10.0 give "--- / 10".
     */
    public String getPoints() {
        return (ist!=null ? dec.get().format(ist) : "---") + " / " + (soll!=null ? dec.get().format(soll) : "---");
    }
}
