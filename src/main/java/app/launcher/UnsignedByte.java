/*
 * Wraps a byte and treats it as an unsigned value from 0 to 255 for ordering and printing.
 */
package app.launcher;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        byte otherValue = ((UnsignedByte) other).value;
        // Masking with 255 lifts negatives, so byte -1 compares as 255, above 127.
        return Objects2.compare(this.value & 255, otherValue & 255);
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof UnsignedByte) && this.value == ((UnsignedByte) o).value;
    }

    @Override
    public final int hashCode() {
        // Hashes the signed value, which is consistent with equals comparing raw bytes.
        return this.value;
    }

    @Override
    public final String toString() {
        // Byte -128 prints as 128.
        return String.valueOf(this.value & 255);
    }
}
