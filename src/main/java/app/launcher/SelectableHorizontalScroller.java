/*
 * Abstract horizontal scroll view that also handles adapter item selection; its constructor passes
 * a null Context upward.
 */
package app.launcher;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableHorizontalScroller extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SelectableHorizontalScroller() {
        super(null);
    }
}
