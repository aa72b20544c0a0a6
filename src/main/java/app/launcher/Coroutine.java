package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * One icon pack that the chooser lists: its key (an installed pack's package name, or "~nld." plus the
 * style for the bundled Anycons styles), its label, and how its entry looks.
 */
public final class Coroutine {
    public final String key;
    public final CharSequence title;
    // The bundled packs' entry icon and its tint; 0 for installed packs
    public final int iconRes;
    public final int tint;
    // Whether choosing the pack needs Pro
    public final boolean flag;
    // An installed pack's own app icon; null for the bundled packs
    public final Drawable extra;
    public final String context;
    public final boolean bundled;
    // The same flag under the name ViewActionHandler reads it by
    public final boolean enabled;
    public long versionCode;
    public CharSequence summary;

    public Coroutine(String key, CharSequence title, int iconRes, int tint, boolean flag, Drawable extra) {
        this.key = key;
        this.title = title;
        this.iconRes = iconRes;
        this.tint = tint;
        this.flag = flag;
        this.enabled = flag;
        this.extra = extra;
        this.context = key;
        this.bundled = key.startsWith("~");
    }

    public final String getPackageName() {
        return key;
    }

    public final String getLabel() {
        return title == null ? null : title.toString();
    }

    public final String getName() {
        return getLabel();
    }

    public final CharSequence getText() {
        return title;
    }

    public final CharSequence getPackageState() {
        return title;
    }

    public final CharSequence getIconRepository() {
        return summary;
    }

    public final boolean getRequiresPro() {
        return flag;
    }

    /** The bundled packs draw any app's icon, so the icon assistant can correct icons with them. */
    public final boolean getCursorIndex() {
        return bundled;
    }

    public final Drawable loadIcon() {
        return extra;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Coroutine && key.equals(((Coroutine) other).key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "IconPackInfo(key=" + key + ", title=" + title + ")";
    }
}
