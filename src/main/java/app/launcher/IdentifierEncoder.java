/*
 * Encodes an event by writing its identifier field under the name "identifier", through one shared
 * instance.
 */
package app.launcher;

import java.io.IOException;

public final class IdentifierEncoder implements LauncherMarker {
    public static final IdentifierEncoder instance = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_KEY = FieldDescriptor.withName("identifier");

    /**
     * value must be an IdentifiedEvent and output a ValueWriter, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object output) throws IOException {
        ((ValueWriter) output).writeObject(IDENTIFIER_KEY, ((IdentifiedEvent) ((Encodable) value)).identifier);
    }
}
