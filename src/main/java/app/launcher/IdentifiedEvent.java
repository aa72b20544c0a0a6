package app.launcher;

/** An encodable value that carries only its identifier. */
public final class IdentifiedEvent implements Encodable {
    public final String identifier;

    public IdentifiedEvent(String identifier) {
        this.identifier = identifier;
    }
}
