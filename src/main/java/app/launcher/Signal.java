package app.launcher;

/** A player event handed to the listeners, by its kind. */
public final class Signal {
    public final int kind;

    public Signal(int kind) {
        this.kind = kind;
    }
}
