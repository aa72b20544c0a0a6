package app.launcher;

/** The plain behaviour of one of the launcher's own items: its kind and flags. */
public final class DefaultItemBehavior implements ItemBehavior {
    public final int kind;
    public final int flags;
    public final Object extra;

    public DefaultItemBehavior(int kind, int flags, Object extra) {
        this.kind = kind;
        this.flags = flags;
        this.extra = extra;
    }
}
