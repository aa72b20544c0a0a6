/*
 * Wraps 16 raw bits and reads them as unsigned, from 0 to 65535, for ordering and text.
 */
package app.launcher;

/** An unsigned 16-bit value (kotlin.UShort), boxed. */
public final class UShortValue implements Comparable<UShortValue> {
    public final short value;

    public UShortValue(short value) {
        this.value = value;
    }

    @Override
    public int compareTo(UShortValue other) {
        // Masking widens the value without sign extension: (short) -1 becomes 65535, so it
        // compares greater than 1.
        return Integer.compare(this.value & 0xFFFF, other.value & 0xFFFF);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UShortValue && ((UShortValue) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        // This hash is the signed value, which still agrees with equals, because equal raw shorts
        // give equal hashes.
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value & 0xFFFF);
    }
}
