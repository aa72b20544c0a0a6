/*
 * A mutable, serializable holder for one byte, printed as its decimal value.
 */
package app.launcher;

import java.io.Serializable;

public final class ByteValue implements Serializable {
    public byte value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
