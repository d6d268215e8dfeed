/*
 * Turns soll/ist pairs from an evaluation into ist/soll ratios for basic and extended knowledge
 * and combines them into a total.
 */
package at.letto.lehrplan.dto.kompetenz;

import at.letto.tools.enums.Level;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** Kompetenz Werte Daten für die Infoseite */
@Getter @Setter @NoArgsConstructor @AllArgsConstructor
public class KompetenzValueDTO {

    /** % Wert des Grundlagenwissen */
    private Double basis;
    /** % Wert des Erweiterungswissen */
    private Double erweiterung;
    /** % Gesamter Wert */
    private Double summe;

    /**
     * soll and ist are unboxed from Double, so a null in either throws a NullPointerException.
     */
    public void setKompetenz(KompetenzAuswertungsDTO k) {
        set(k.getSoll(), k.getIst(), k.getLev());
    }
    public void set(double soll, double ist, Level level) {
        Double proz = null;
        try {
            // A soll of zero leaves the ratio null. For example, soll 4 and ist 3 give 0.75.
            if (soll!=0) proz = ist / soll;
        }catch(Exception ex) {}
        // Any level other than Grundlagen, including null, writes erweiterung.
        if (level == Level.Grundlagen) this.basis = proz;
        else /* Level.Erweiterung  && default */   this.erweiterung = proz;
    }

    public void calcSum() {
        // Averages when both are set: 0.75 and 0.5 give 0.625. With one set, that value is used;
        // with neither, summe stays unchanged.
        if(this.basis!=null && this.erweiterung!=null) this.summe = (this.basis + this.erweiterung)/2;
        else if(this.basis!=null) this.summe = this.basis;
        else if(this.erweiterung!=null) this.summe = this.erweiterung;
    }

}
