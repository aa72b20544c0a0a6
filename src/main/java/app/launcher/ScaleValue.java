package app.launcher;

/** A scale along x and y (1 is the original size). */
public final class ScaleValue {
    public final float scaleX;
    public final float scaleY;

    public ScaleValue(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return scaleX + "x" + scaleY;
    }
}
