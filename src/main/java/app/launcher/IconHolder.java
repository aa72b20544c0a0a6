package app.launcher;

/** Holds the item whose icon an image view shows. */
public final class IconHolder {
    public final IconTarget iconSource;

    public IconHolder(IconTarget iconSource) {
        this.iconSource = iconSource;
    }
}
