package app.launcher;

import android.content.Context;

/**
 * A search result row for one item. stage 1 marks a result waiting to become the highlighted first
 * result; the search list moves the first such row to stage 2 and recomputes its column count.
 */
public class ShortcutAction3 extends ExpandableParent {
    public final Context context;
    public int stage;
    public int columnCount;

    public ShortcutAction3(Context context, IconTarget item, int viewType, int stage) {
        // Rows of one item keep one id (IconTarget hashes its component key).
        // Kind 6 (an app not among the favorites) shows in a tile as the others do: view type 6 is the media row's.
        super(viewType == 6 ? 0 : viewType, item, item.hashCode(), null);
        this.context = context;
        this.stage = stage;
        this.columnCount = computeColumnCount();
    }

    /** The highlighted row (stage 2) takes the whole line; other rows share it. */
    public int computeColumnCount() {
        return this.stage == 2 ? 1 : 0;
    }
}
