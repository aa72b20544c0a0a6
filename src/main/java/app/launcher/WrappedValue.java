/*
 * Holds an integer type tag and an arbitrary value, both fixed at construction.
 */
package app.launcher;

public final class WrappedValue extends ValueBase {
    public final int type;
    public final Object value;

    public WrappedValue(int type, Object value) {
        this.type = type;
        this.value = value;
    }
}
