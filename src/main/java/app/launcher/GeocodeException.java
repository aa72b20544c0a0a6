package app.launcher;

/** A typed location could not be turned into coordinates: empty, or no place of that name was found. */
public final class GeocodeException extends Exception {
    public GeocodeException() {
        super();
    }
}
