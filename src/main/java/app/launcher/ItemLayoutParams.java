package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Layout params of a list item view: margins that the layout managers add to the item's size. */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }

    public ItemLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ItemLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
