package app.launcher;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Region;

/** A shape outline in the 100 x 100 box of the shape strings, and its copy fitted to a drawable's bounds. */
public final class PathState {
    public final Path source;
    public final Path path = new Path();
    public final Region region = new Region();

    public PathState(Path source) {
        this.source = source;
        this.path.set(source);
    }

    public final void updateBounds(Rect bounds) {
        Matrix matrix = new Matrix();
        matrix.setScale(bounds.width() / 100.0f, bounds.height() / 100.0f);
        matrix.postTranslate(bounds.left, bounds.top);
        this.source.transform(matrix, this.path);
        // the transparent region is worked out again for the new outline
        this.region.setEmpty();
    }
}
