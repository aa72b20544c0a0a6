package app.launcher;

/** One command of vector path data: its letter and its numbers. */
public final class PathDataNode {
    public char type;
    public final float[] params;

    public PathDataNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathDataNode(PathDataNode node) {
        this.type = node.type;
        this.params = node.params.clone();
    }
}
