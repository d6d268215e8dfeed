package at.letto.tools.dto;

/** Ein Objekt, das mit Id und Text zur Auswahl angeboten werden kann */
public interface Selectable {

    int getId();

    String getText();
}
