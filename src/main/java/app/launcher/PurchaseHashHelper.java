package app.launcher;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

/** Helpers for vector path data. */
public final class PurchaseHashHelper {
    private PurchaseHashHelper() {
    }

    public static PathDataNode[] deepCopy(PathDataNode[] source) {
        if (source == null) {
            return null;
        }
        PathDataNode[] copy = new PathDataNode[source.length];
        for (int i = 0; i < source.length; i++) {
            copy[i] = new PathDataNode(source[i]);
        }
        return copy;
    }

    /** Whether both have the same commands with the same number of parameters, so one can be copied into the other. */
    public static boolean isSamePathData(PathDataNode[] first, PathDataNode[] second) {
        if (first == null || second == null || first.length != second.length) {
            return false;
        }
        for (int i = 0; i < first.length; i++) {
            if (first[i].type != second[i].type || first[i].params.length != second[i].params.length) {
                return false;
            }
        }
        return true;
    }

    /** The Path that SVG path data describes (androidx PathParser); throws on malformed data. */
    public static Path parse(String pathData) {
        return PathParser.createPathFromPathData(pathData);
    }

    public static Path parsePath(String pathData) {
        return parse(pathData);
    }
}
