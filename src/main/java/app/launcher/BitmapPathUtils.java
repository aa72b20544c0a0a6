/*
 * Static helpers for closing streams, scaling bitmaps, reading screen density, saving canvas
 * layers and trimming a Path to part of its length. trimPath measures the source with a
 * PathMeasure, turns the from, to and offset fractions into distances, wraps them around the path
 * length, and rebuilds the source from one or two segments. It reuses a PathMeasure and two Paths
 * taken from the holder fields rather than allocating per call.
 */
package app.launcher;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import java.io.Closeable;

/**
 * Bitmap, geometry, and Path utility functions
 */
public abstract class BitmapPathUtils {

    public static final Matrix identityMatrix = new Matrix();
    public static final ThreadLocalHolder pathMeasureHolder = new ThreadLocalHolder(2);
    public static final ThreadLocalHolder segmentPathHolder = new ThreadLocalHolder(3);
    public static final ThreadLocalHolder tempPathHolder = new ThreadLocalHolder(4);
    public static final float HALF_SQRT_TWO = (float) (Math.sqrt(2) / 2);
    public static final ThreadLocalHolder spareHolder = new ThreadLocalHolder(5);

    /**
     * Runtime exceptions, including the NullPointerException from a null closeable, are rethrown;
     * only checked exceptions from close are swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
        }
    }

    /**
     * When the size already matches, the same instance comes back; otherwise the input is
     * recycled, so callers must use only the returned bitmap afterwards.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap.getWidth() == newWidth && bitmap.getHeight() == newHeight) {
            return bitmap;
        } else {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            bitmap.recycle();
            return scaledBitmap;
        }
    }

    public static float getDisplayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static void trimPath(Path source, float from, float to, float offset) {
        PathMeasure measure = (PathMeasure) pathMeasureHolder.get();
        Path segment = (Path) segmentPathHolder.get();
        Path temp = (Path) tempPathHolder.get();
        measure.setPath(source, false);
        float length = measure.getLength();
        // A window from 1 to 0 leaves the source untouched.
        if (from == 1.0f && to == 0.0f) {
            return; // Rien à faire
        }

        // Paths shorter than 1 unit, and windows covering the whole length (to minus from within
        // 0.01 of 1), also leave the source unchanged.
        if (!(length < 1.0f) && !(Math.abs(to - from - 1.0f) < 0.01)) {
            float start = from * length;
            float end = to * length;
            float minValue = Math.min(start, end);
            float maxValue = Math.max(start, end);
            float offsetValue = offset * length;
            float adjustedStart = minValue + offsetValue;
            float adjustedEnd = maxValue + offsetValue;

            // Only when both ends pass the length are both wrapped, e.g. length 100, from 0.2, to
            // 0.5, offset 1.0 gives 120 and 150, wrapped to 20 and 50.
            if (adjustedStart >= length && adjustedEnd >= length) {
                adjustedStart = GeometryUtils.floorMod(adjustedStart, length);
                adjustedEnd = GeometryUtils.floorMod(adjustedEnd, length);
            }

            if (adjustedStart < 0.0F) {
                adjustedStart = GeometryUtils.floorMod(adjustedStart, length);
            }

            if (adjustedEnd < 0.0F) {
                adjustedEnd = GeometryUtils.floorMod(adjustedEnd, length);
            }

            // Equal ends mean a zero-length window, so the path is emptied.
            if (adjustedStart == adjustedEnd) {
                source.reset();
            } else {
                // A wrapped window such as start 80, end 20 becomes -20 to 20; getSegment clamps
                // the negative start to 0, and the branch below adds 80 to 100.
                if (adjustedStart >= adjustedEnd) {
                    adjustedStart -= length;
                }

                segment.reset();
                measure.getSegment(adjustedStart, adjustedEnd, segment, true);
                // Here only the end overran, e.g. start 90, end 130: the first segment clamps to
                // 90 to 100 and this adds 0 to 30.
                if (adjustedEnd > length) {
                    temp.reset();
                    measure.getSegment(0, adjustedEnd % length, temp, true);
                    segment.addPath(temp);
                } else if (adjustedStart < 0.0F) {
                    temp.reset();
                    measure.getSegment(adjustedStart + length, length, temp, true);
                    segment.addPath(temp);
                }

                source.set(segment);
            }

        }

    }

    /**
     * On API 23 and later the flag-less overload is used, so saveFlags is ignored there.
     */
    public static void saveLayerCompat(int saveFlags, Canvas canvas, Paint paint, RectF bounds) {
        if (Build.VERSION.SDK_INT < 23) {
            canvas.saveLayer(bounds, paint, saveFlags);
        } else {
            canvas.saveLayer(bounds, paint);
        }

    }

}
