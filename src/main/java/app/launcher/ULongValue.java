/*
 * Wraps 64 raw bits and reads them as unsigned. equals and hashCode compare the raw bits, while
 * ordering and text use the unsigned value.
 */
package app.launcher;

/** An unsigned value (kotlin.ULong), boxed. */
public final class ULongValue implements Comparable<ULongValue> {
    public final long storage;

    public ULongValue(long storage) {
        this.storage = storage;
    }

    @Override
    public int compareTo(ULongValue other) {
        // For example, storage -1L stands for 18446744073709551615, so it compares greater than
        // Long.MAX_VALUE.
        return Long.compareUnsigned(this.storage, other.storage);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ULongValue && ((ULongValue) obj).storage == this.storage;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.storage);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(this.storage);
    }
}
