/*
 * Holds two public constant int arrays, filled once when the class is initialized; their elements
 * stay writable even though the fields are final.
 */
package app.launcher;

public abstract class StyleableAttributes {
    public static final int[] themeAttrIds;
    public static final int[] layoutAttrIds;

    static {
        themeAttrIds = new int[] { 16842931, 2130969294, 2130969295, 2130969296, 2130969345, 2130969355, 2130969356 };
        layoutAttrIds = new int[] { 2130969281, 2130969765 };
    }
}
