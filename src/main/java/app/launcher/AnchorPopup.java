package app.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/** A list popup below its anchor; LayoutListener kind 1 keeps it there while the anchor is visible. */
public class AnchorPopup extends ListPopupWindow {
    public final View anchor;
    public final Rect visibleRect = new Rect();

    public AnchorPopup(Context context, View anchor) {
        super(context);
        this.anchor = anchor;
        setAnchorView(anchor);
    }

    /** Keeps the list as wide as its anchor. */
    public void updatePosition() {
        setContentWidth(this.anchor.getWidth());
    }
}
