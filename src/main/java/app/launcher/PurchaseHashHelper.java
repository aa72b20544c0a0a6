package app.launcher;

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
}
