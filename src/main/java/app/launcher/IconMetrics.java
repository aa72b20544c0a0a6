/*
 * Holds icon layout values: pixel bounds, width and height, corner radius, padding, an extra
 * amount and a density factor. Every field is final and is assigned once in the constructor.
 */
package app.launcher;

public final class IconMetrics {

    public final int bottom;
    public final float density;
    public final int extra;
    public final int height;
    public final int left;
    public final int padding;
    public final int radius;
    public final int right;
    public final int top;
    public final int width;

    public IconMetrics(int left, int top, int right, int topExtra, int bottomExtra, float density, int bottom, int width, int height, int extra, int radius, int padding) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.density = density;
        this.bottom = bottom;
        this.width = width;
        this.height = height;
        this.extra = extra;
        this.radius = radius;
        this.padding = padding;
    }

}
