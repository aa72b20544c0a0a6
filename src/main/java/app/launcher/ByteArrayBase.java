package app.launcher;

/** An immutable run of bytes backed by an array (protobuf's LiteralByteString). */
public class ByteArrayBase {
    public final byte[] bytes;

    public ByteArrayBase(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Checks that start..end lies within size and returns its length. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public int getLength() {
        return this.bytes.length;
    }

    /** The byte at index, without a range check of its own. */
    public byte getByte(int index) {
        return this.bytes[index];
    }

    public byte getByteChecked(int index) {
        return this.bytes[index];
    }
}
