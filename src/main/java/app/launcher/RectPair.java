package app.launcher;

import android.graphics.Rect;

/** The scrollbar's track: its bounds moved to the left edge, and its bounds on screen. */
public final class RectPair {
    public final Rect local;
    public final Rect screen;

    public RectPair(Rect local, Rect screen) {
        this.local = local;
        this.screen = screen;
    }
}
