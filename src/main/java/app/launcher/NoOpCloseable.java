/*
 * Provides one shared Closeable whose close method does nothing.
 */
package app.launcher;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable instance = new NoOpCloseable();

    @Override
    public final void close() { }
}
