/*
 * Holds a named array of path data nodes for a scroll target. Both the copy constructor and
 * setPathData pass incoming arrays through PurchaseHashHelper.deepCopy. setPathData writes into
 * the existing nodes when isSamePathData matches the new data, and replaces the array otherwise.
 */
package app.launcher;

public abstract class PathDataHolder extends ScrollTarget {
    public PathDataNode[] pathData;
    public int index;
    public String pathName;

    public PathDataHolder() {
        this.pathData = null;
        this.index = 0;
    }

    public PathDataHolder(PathDataHolder pathDataHolder) {
        this.pathData = null;
        this.index = 0;
        this.pathName = pathDataHolder.pathName;
        this.pathData = PurchaseHashHelper.deepCopy(pathDataHolder.pathData);
    }

    public PathDataNode[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathDataNode[] pathDataNodeArr) {
        // The in-place loop below indexes both arrays by the new array's node and parameter
        // lengths. It therefore relies on this check having matched both counts.
        if (!PurchaseHashHelper.isSamePathData(this.pathData, pathDataNodeArr)) {
            this.pathData = PurchaseHashHelper.deepCopy(pathDataNodeArr);
            return;
        }
        // Same structure: copy types and parameters in place
        PathDataNode[] currentNodes = this.pathData;
        for (int nodeIndex = 0; nodeIndex < pathDataNodeArr.length; nodeIndex++) {
            currentNodes[nodeIndex].type = pathDataNodeArr[nodeIndex].type;
            int paramIndex = 0;
            while (true) {
                float[] params = pathDataNodeArr[nodeIndex].params;
                if (paramIndex < params.length) {
                    currentNodes[nodeIndex].params[paramIndex] = params[paramIndex];
                    paramIndex++;
                } else {
                    break;
                }
            }
        }
    }
}
