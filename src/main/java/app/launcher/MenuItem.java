package app.launcher;

/** A pop-up menu entry: badge icon, title, id, action icon and two int options. */
public final class MenuItem {
    public final int badgeIconRes;
    public final String title;
    public final long id;
    public final int iconRes;
    public final int kind;
    public final int flags;

    public MenuItem(int badgeIconRes, String title, long id, int iconRes, int kind, int flags) {
        this.badgeIconRes = badgeIconRes;
        this.title = title;
        this.id = id;
        this.iconRes = iconRes;
        this.kind = kind;
        this.flags = flags;
    }
}
