/*
 * Holds a single ApiHandle reference, fixed once by the constructor.
 */
package app.launcher;

public final class ValueHolder5 {

    public final ApiHandle value;

    public ValueHolder5(final ApiHandle value) {
        this.value = value;
    }
}
