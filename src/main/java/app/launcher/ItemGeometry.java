/*
 * Mutable holder for an item's size, offset and two state flags.
 */
package app.launcher;

public final class ItemGeometry {
    public int height;
    public int offsetX;
    public int offsetY;
    public boolean animating;
    public int width;
    public boolean fixed;
}
