package common;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/** A corner of a fixed size in pixels (Material's AbsoluteCornerSize). */
public final class CornerRadius implements CornerSize {
    public final float size;

    public CornerRadius(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return this.size;
    }
}
