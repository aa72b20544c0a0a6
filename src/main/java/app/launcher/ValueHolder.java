package app.launcher;

/** A value that a lambda fills in for its caller (a reference cell), or one that the container hands on. */
public final class ValueHolder {
    public Object value;

    public final Object getValue() {
        return this.value;
    }
}
