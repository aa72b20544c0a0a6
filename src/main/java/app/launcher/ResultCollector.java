package app.launcher;

/** Holds the object it was made for (the wallpaper theme manager's palette holder reaches its owner through it). */
public final class ResultCollector {
    public final int kind;
    public final Object owner;
    /** The same owner under the name the activities read their theme manager by. */
    public final Object context;
    /** The same owner under the name the permission usage screen reads its theme by. */
    public final Object state;

    public ResultCollector(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.context = owner;
        this.state = owner;
    }
}
