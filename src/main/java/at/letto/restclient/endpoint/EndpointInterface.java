package at.letto.restclient.endpoint;

/** Routen eines Services, die alle unter einem gemeinsamen Pfad liegen */
public interface EndpointInterface {

    /** Pfad, unter dem alle Routen des Services liegen */
    String servicepath();
}
