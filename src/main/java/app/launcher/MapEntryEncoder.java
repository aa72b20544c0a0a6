/*
 * Encoder chosen by an integer kind. Kind 1 writes a Map.Entry as a key field and a value field
 * through a ValueWriter, and every other kind rejects the object with an EncodingException that
 * names its class.
 */
package app.launcher;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements LauncherMarker {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                // Kind 0 and unknown kinds fail the same way; obj must be non-null here because
                // its class is read.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ValueWriter valueWriter = (ValueWriter) obj2;
                valueWriter.writeObject(EntryDescriptors.MAP_KEY, entry.getKey());
                valueWriter.writeObject(EntryDescriptors.MAP_VALUE, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
