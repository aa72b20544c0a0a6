package app.launcher;

import android.graphics.Path;

/** The default shape outline of path drawables: a circle in the 100 x 100 box of the shape strings. */
public final class PathCache {
    public static final ThreadLocal<Object> SHARED_PATH = new ThreadLocal<Object>() {
        @Override
        protected Object initialValue() {
            Path circle = new Path();
            circle.addCircle(50.0f, 50.0f, 50.0f, Path.Direction.CW);
            return circle;
        }
    };

    private PathCache() {
    }
}
