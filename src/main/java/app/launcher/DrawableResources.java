package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Drawable resources in the theme of a context, as DrawableLoader2.load. */
public final class DrawableResources {

    public static Drawable get(Context context, int id) {
        return DrawableLoader2.load(context, id);
    }

    public static Drawable load(Context context, int id) {
        return get(context, id);
    }
}
