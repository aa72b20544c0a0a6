/*
 * Immutable value pairing a kind code with start and end points.
 */
package app.launcher;

public final class FloatSegment {
    public final int kind;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    /**
     * Arguments arrive as endX, startY, endY, startX, so new FloatSegment(k, 1, 2, 3, 4) gives
     * start (4, 2), end (1, 3).
     */
    public FloatSegment(int kind, float endX, float startY, float endY, float startX) {
        this.kind = kind;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }
}
