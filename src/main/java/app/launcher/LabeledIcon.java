/*
 * Holds an icon drawable, a label and a content description string in final fields set once by the
 * constructor.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

public final class LabeledIcon {

    public final Drawable icon;
    public final CharSequence label;
    public final String contentDescription;

    public LabeledIcon(Drawable icon, CharSequence label, String contentDescription) {
        this.icon = icon;
        this.label = label;
        this.contentDescription = contentDescription;
    }
}
