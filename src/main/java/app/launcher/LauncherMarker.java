package app.launcher;

import java.io.IOException;

public interface LauncherMarker extends MarkerBase {

    /** Writes the value's fields to the encoder context (a Firebase-style object encoder). */
    void encode(Object value, Object context) throws IOException;
}
