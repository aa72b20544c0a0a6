package app.launcher;

/** An empty marker; made with a value, it holds that value (the icon pack chooser's "default icons" tag holds null). */
public final class EmptyHolder {
    public final Object value;

    public EmptyHolder() {
        this(null);
    }

    public EmptyHolder(Object value) {
        this.value = value;
    }
}
