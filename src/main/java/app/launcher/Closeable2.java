package app.launcher;

import java.io.Closeable;

/** A writer or stream that must be closed after use. */
public interface Closeable2 extends Closeable {
}
