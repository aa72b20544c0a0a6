package app.launcher;

import android.graphics.drawable.Drawable;

/** The icon and label of a shortcut shown in the permission dialog's preview. */
public final class ShortcutPreview {
    public final Drawable icon;
    public final CharSequence label;

    public ShortcutPreview(Drawable icon, CharSequence label) {
        this.icon = icon;
        this.label = label;
    }
}
