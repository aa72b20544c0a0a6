/*
 * Declares a reset step and a write step that may throw IOException.
 */
package app.launcher;

import java.io.IOException;

public interface ItemSaver {
    public void reset();
    public void write() throws IOException;
}
