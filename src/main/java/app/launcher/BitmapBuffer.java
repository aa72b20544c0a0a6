package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * The scratch buffers of Launcher3's IconNormalizer: an alpha bitmap twice the icon size with its canvas,
 * the copied pixels, and the left and right edge of the opaque pixels per row.
 */
public final class BitmapBuffer {
    public final int size;
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final byte[] bytes;
    public final float[] leftBounds;
    public final float[] rightBounds;

    public BitmapBuffer(int iconSize) {
        this.size = iconSize * 2;
        this.bitmap = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ALPHA_8);
        this.canvas = new Canvas(this.bitmap);
        this.bytes = new byte[this.size * this.size];
        this.leftBounds = new float[this.size];
        this.rightBounds = new float[this.size];
    }

    /**
     * Makes the edge in xCoordinates convex between topY and bottomY (IconNormalizer.convertToConvexArray):
     * direction 1 for the left edge, -1 for the right; rows without pixels (-1) are filled in.
     */
    public static void fillEdges(int direction, int topY, int bottomY, float[] xCoordinates) {
        int total = xCoordinates.length;
        float[] angles = new float[total - 1];
        int first = topY;
        int last = -1;
        float lastAngle = Float.MAX_VALUE;
        for (int i = topY + 1; i <= bottomY; i++) {
            if (xCoordinates[i] <= -1) {
                continue;
            }
            int start;
            if (lastAngle == Float.MAX_VALUE) {
                start = first;
            } else {
                float currentAngle = (xCoordinates[i] - xCoordinates[last]) / (i - last);
                start = last;
                // A concave angle: move up until the angle is convex.
                if ((currentAngle - lastAngle) * direction < 0) {
                    while (start > first) {
                        start--;
                        currentAngle = (xCoordinates[i] - xCoordinates[start]) / (i - start);
                        if ((currentAngle - angles[start]) * direction >= 0) {
                            break;
                        }
                    }
                }
            }
            lastAngle = (xCoordinates[i] - xCoordinates[start]) / (i - start);
            for (int j = start; j < i; j++) {
                angles[j] = lastAngle;
                xCoordinates[j] = xCoordinates[start] + lastAngle * (j - start);
            }
            last = i;
        }
    }
}
