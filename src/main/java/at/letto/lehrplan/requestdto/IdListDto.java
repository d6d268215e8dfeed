package at.letto.lehrplan.requestdto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Liste von Ids im Body einer POST-Anfrage */
@Data @NoArgsConstructor @AllArgsConstructor
public class IdListDto {
    private List<Integer> ids;
}
