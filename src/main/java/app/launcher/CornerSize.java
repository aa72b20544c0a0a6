package app.launcher;

import android.graphics.RectF;

/** A corner of a fixed size in pixels (Material's AbsoluteCornerSize). */
public final class CornerSize implements Corner, com.google.android.material.shape.CornerSize {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return this.size;
    }
}
