package app.launcher;

public final class IntCodec {

    /** kotlin.UInt's constructor: an unsigned int keeps the same 32 bits. */
    public static int toUnsigned(int value) {
        return value;
    }
}
