package app.launcher;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** The home screen FAB's icon: the drawable of the action the FAB runs. */
public final class ActionIconDrawable extends DrawableWrapper {
    public ActionIconDrawable(Drawable icon) {
        super(icon);
    }
}
