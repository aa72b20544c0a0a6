package app.launcher;

/** An array of unsigned bytes (kotlin.UByteArray), boxed: its bytes. */
public final class UnsignedByteArray {
    public final byte[] storage;

    public UnsignedByteArray(byte[] storage) {
        this.storage = storage;
    }
}
