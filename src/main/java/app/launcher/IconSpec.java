package app.launcher;

import android.content.Context;

/** The icon of an AppOption: a drawable resource (ResourceIcon) or none (EmptyIcons.NONE). */
public interface IconSpec {
    /** The icon's drawable in context (the row's view), or null for none. */
    Object resolve(Context context);
}
