package app.launcher;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/** The paints and gradient stops that a shape's shadow steps draw with, for one shadow color. */
public final class ShadowPainter {
    // Shared by the corner gradients: transparent, then the start, middle and end colors.
    public static final int[] cornerColors = new int[4];
    public static final float[] cornerPositions = {0.0F, 0.0F, 0.5F, 1.0F};

    public final int startColor;
    public final int middleColor;
    public final int endColor;
    public final Paint cornerPaint = new Paint(Paint.DITHER_FLAG);
    public final Paint clearPaint = new Paint();
    public final Path scratchPath = new Path();

    public ShadowPainter(int color) {
        this.startColor = ColorUtils.setAlphaComponent(color, 0x44);
        this.middleColor = ColorUtils.setAlphaComponent(color, 0x14);
        this.endColor = ColorUtils.setAlphaComponent(color, 0);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        this.clearPaint.setColor(Color.TRANSPARENT);
    }
}
