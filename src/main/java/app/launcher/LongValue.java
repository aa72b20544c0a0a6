/*
 * Mutable, serializable holder for one long that prints as its number.
 */
package app.launcher;

import java.io.Serializable;

public final class LongValue implements Serializable {

    public long value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }

}
