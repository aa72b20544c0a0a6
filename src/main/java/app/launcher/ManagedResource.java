/*
 * Marker interface that adds nothing to Closeable; implementers only provide close().
 */
package app.launcher;

import java.io.Closeable;

public interface ManagedResource extends Closeable {
}
