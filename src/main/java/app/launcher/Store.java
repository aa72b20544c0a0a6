package app.launcher;

/** Stores the icons of the icon source. */
public final class Store {
    public final IconSource iconSource;

    public Store(IconSource iconSource) {
        this.iconSource = iconSource;
    }
}
