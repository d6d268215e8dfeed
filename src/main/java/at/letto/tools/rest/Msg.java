package at.letto.tools.rest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/** Fehlermeldung einer REST-Antwort mit ihrem Sprachcode */
@Getter @Setter @NoArgsConstructor @AllArgsConstructor
public class Msg {

    private String text;
    private String lang;

    /** Meldung mit dem Text der Exception */
    public Msg(Throwable err) { this.text = err.getMessage(); }
}
