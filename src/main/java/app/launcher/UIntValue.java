/*
 * Wraps 32 raw bits and reads them as unsigned, so ordering and text differ from int while
 * equality stays bitwise.
 */
package app.launcher;

/** An unsigned value (kotlin.UInt), boxed. */
public final class UIntValue implements Comparable<UIntValue> {
    public final int storage;

    public UIntValue(int storage) {
        this.storage = storage;
    }

    @Override
    public int compareTo(UIntValue other) {
        // For example, storage -1 stands for 4294967295, so it compares greater than storage 1;
        // toString prints "4294967295".
        return Integer.compareUnsigned(this.storage, other.storage);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UIntValue && ((UIntValue) obj).storage == this.storage;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.storage);
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(this.storage);
    }
}
