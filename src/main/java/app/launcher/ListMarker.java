package app.launcher;

/** The marker that closes a {@link HandlerList} to the handler kinds it names (kotlinx's ListClosed). */
public final class ListMarker {
    public final int kinds;

    public ListMarker(int kinds) {
        this.kinds = kinds;
    }
}
