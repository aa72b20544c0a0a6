package app.launcher;

/** Digests bytes, writing its output through the sink it is given. */
public interface Digester {
    void update(byte[] data, int offset, int length, UpdateOptions options, SyncTimeout sink);
}
