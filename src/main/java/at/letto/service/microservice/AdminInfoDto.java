package at.letto.service.microservice;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/** Information eines Services für den Administrator */
@Data @NoArgsConstructor @AllArgsConstructor
public class AdminInfoDto {
    private String name;                                // Name des Services
    private String version;                             // Version des Services
    private Date gestartet;                             // Startzeit des Services
}
