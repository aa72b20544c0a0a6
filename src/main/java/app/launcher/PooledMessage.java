/*
 * Mutable record of flags and previous/next ViewOffsets links. obtain reuses an instance from a
 * shared Pool built with 20, or allocates a new one when the pool yields null.
 */
package app.launcher;

public final class PooledMessage {
    public static final Pool POOL = new Pool(20);

    public int flags;
    public ViewOffsets next;
    public ViewOffsets previous;

    public static PooledMessage obtain() {
        final Object result = POOL.obtain();
        return (PooledMessage) (result != null ? result : new PooledMessage());
    }
}
