package app.launcher;

/** The bytes a digester wrote. */
public final class DigestResult {
    public final byte[] bytes;

    public DigestResult(byte[] bytes) {
        this.bytes = bytes;
    }
}
