/*
 * Stand-in: a sign-in token holds only its text here. No sign-in service issues or checks it;
 * RestClient sends the text as "Authorization: Bearer <token>".
 */
package at.letto.security;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** Token eines angemeldeten Benutzers */
@Getter @AllArgsConstructor
public class LettoToken {

    private String token;
}
