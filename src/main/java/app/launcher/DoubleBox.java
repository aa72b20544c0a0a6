/*
 * Mutable serializable double holder whose toString prints just the number.
 */
package app.launcher;

import java.io.Serializable;

public final class DoubleBox implements Serializable {
    public double value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
