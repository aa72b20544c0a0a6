/*
 * Reads optional minimum and maximum X and Y limits, plus a layout resource id, from an XML
 * element's styled attributes, then tests points against whichever limits were given. Unset limits
 * stay NaN and are skipped, so an element with no limits accepts every point. onScreen separately
 * turns a view into its rectangle in screen coordinates.
 */
package app.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;

public final class ViewBounds {
    public float maxX;
    public float maxY;
    public float minX;
    public float minY;
    public int layoutId;

    /** The bounds of view on the screen. */
    public static Rect onScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Left and top come from the screen location, and right and bottom add the view's width
        // and height.
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public ViewBounds(Context context, XmlResourceParser xmlReader) {
        // NaN marks a limit as absent, and isInBounds skips NaN limits.
        this.minX = Float.NaN;
        this.minY = Float.NaN;
        this.maxX = Float.NaN;
        this.maxY = Float.NaN;
        this.layoutId = -1;
        AttributeSet attrs = Xml.asAttributeSet(xmlReader);
        TypedArray a = context.obtainStyledAttributes(attrs, AttributeIds.attrIdsOuter);
        int count = a.getIndexCount();
        int i = 0;
        while (i < count) {
            int attr = a.getIndex(i);
            // getIndex returns positions within AttributeIds.attrIdsOuter, so 0 to 4 select that
            // array's entries in order.
            if (attr == 0) {
                // The current value (-1 at first) is the fallback when the attribute holds no
                // resource id.
                int layoutId = a.getResourceId(attr, this.layoutId);
                this.layoutId = layoutId;
                String typeName = context.getResources().getResourceTypeName(layoutId);
                context.getResources().getResourceName(layoutId);
                "layout".equals(typeName);
            } else if (attr == 1) {
                this.maxY = a.getDimension(attr, this.maxY);
            } else if (attr == 2) {
                this.minY = a.getDimension(attr, this.minY);
            } else if (attr == 3) {
                this.maxX = a.getDimension(attr, this.maxX);
            } else if (attr == 4) {
                this.minX = a.getDimension(attr, this.minX);
            }
            i++;
        }
        // The TypedArray must not be used after it is recycled, so this happens only once every
        // attribute has been read.
        a.recycle();
    }

    /**
     * Limits are inclusive: with minX 10 and maxX 100, x = 10 passes and x = 100.5 fails.
     */
    public final boolean isInBounds(float x, float y) {
        if (!Float.isNaN(this.minX) && x < this.minX) {
            return false;
        }
        if (!Float.isNaN(this.minY) && y < this.minY) {
            return false;
        }
        if (!Float.isNaN(this.maxX) && x > this.maxX) {
            return false;
        }
        if (!Float.isNaN(this.maxY) && y > this.maxY) {
            return false;
        }
        return true;
    }
}
