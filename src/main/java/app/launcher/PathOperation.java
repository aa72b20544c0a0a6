package app.launcher;

import android.graphics.Matrix;
import android.graphics.Path;

/** One step of a shape path, appended to a path under a transform. */
public abstract class PathOperation {
    /** Scratch matrix for the operation's own use. */
    public final Matrix context = new Matrix();

    public abstract void transform(Matrix matrix, Path path);
}
