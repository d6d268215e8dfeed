package at.letto.tools.rest;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Hülle einer REST-Antwort: das Dto oder eine Meldung */
@Data @NoArgsConstructor @AllArgsConstructor
public class DtoAndMsg<T> {

    private T dto;
    private Msg msg;

    /** Liefert das Dto der Hülle */
    public static <T> T get(DtoAndMsg<T> dtoAndMsg) {
        return dtoAndMsg.getDto();
    }
}
