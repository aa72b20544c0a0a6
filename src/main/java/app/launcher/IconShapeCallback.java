package app.launcher;

import android.content.Context;

/** Where a shaped icon gets its colours: from a colour resource, or for an icon of a given size. */
public interface IconShapeCallback {
    /** The fill and glyph tint for the colour resource {@code colorRes}. */
    ColorFill createFill(Context context, int colorRes);

    /** The fill for an icon {@code size} pixels wide. */
    ColorFill getFill(Context context, int size);

    /** The colours of the set {@code colorsId}, for an item that cycles through them. */
    Object loadColors(Context context, int colorsId);
}
