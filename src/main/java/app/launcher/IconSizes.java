package app.launcher;

/** The sizes an icon view can be given, by index: none (left as laid out), normal, medium, large. */
public final class IconSizes {
    public static final int NONE = 0;
    public static final int NORMAL = 1;
    public static final int MEDIUM = 2;
    public static final int LARGE = 3;

    private IconSizes() {
    }

    /** The index of a size, checked. */
    public static int ordinal(int size) {
        if (size < NONE || size > LARGE) {
            throw new IllegalArgumentException("No icon size " + size);
        }
        return size;
    }
}
