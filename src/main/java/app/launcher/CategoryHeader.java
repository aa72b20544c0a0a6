package app.launcher;

/** The header of a drawer section: its icon, label, id, and layout flags. */
public final class CategoryHeader {
    public final int iconRes;
    public final String label;
    public final long id;
    public final int order;
    public final int flags;
    public final int defaults;

    public CategoryHeader(int iconRes, String label, long id, int order, int flags, int defaults) {
        this.iconRes = iconRes;
        this.label = label;
        this.id = id;
        this.order = order;
        this.flags = flags;
        this.defaults = defaults;
    }
}
