/*
 * Layout parameters for items that add six per-view fields (flag, enabled, index, visibility,
 * extra value, expansion) to ItemLayoutParams; each constructor only forwards to the superclass,
 * so the added fields start at false or 0.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ItemLayoutParams {
    public boolean isFlagged;
    public boolean enabled;
    public int index;
    public boolean visible;
    public int extraValue;
    public boolean expanded;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ExtendedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
