package at.letto.lehrplan.requestdto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Ids der Themen, zu denen der Lehrplan gesucht wird */
@Data @NoArgsConstructor @AllArgsConstructor
public class LehrplanThemenDto {
    private List<Integer> idsThemen;
}
