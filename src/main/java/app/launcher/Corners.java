/*
 * Holds one Corner for each corner of a shape, taken by the constructor in clockwise order
 * starting at top-left, plus a shared zero-sized CornerSize constant.
 */
package app.launcher;

public final class Corners {

    public static final CornerSize ZERO = new CornerSize(0.0F);

    public final Corner topRight;

    public final Corner bottomLeft;
    public final Corner topLeft;
    public final Corner bottomRight;

    public Corners(Corner topLeftCornerSize, Corner topRightCornerSize, Corner bottomRightCornerSize, Corner bottomLeftCornerSize) {
        topLeft = topLeftCornerSize;
        topRight = topRightCornerSize;
        bottomRight = bottomRightCornerSize;
        bottomLeft = bottomLeftCornerSize;
    }
}
