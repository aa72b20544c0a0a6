package app.launcher;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/** A popup window placed at a rectangle of its anchor's window (below it, aligned to its start). */
public final class AnchoredPopup {
    public final PopupWindow window;

    public AnchoredPopup(PopupWindow window) {
        this.window = window;
    }

    /**
     * Shows popup over anchor at rect (in window coordinates), or below the anchor without one. offset
     * moves it down by that many pixels; the trailing int is the mask of defaulted arguments.
     */
    public static void show(AnchoredPopup popup, View anchor, Rect rect, Integer offset, boolean focusable, int mask) {
        PopupWindow window = popup.window;
        window.setFocusable(focusable);
        int dy = offset != null ? offset.intValue() : 0;
        if (rect == null) {
            window.showAsDropDown(anchor, 0, dy);
            return;
        }
        window.showAtLocation(anchor, Gravity.TOP | Gravity.START, rect.left, rect.bottom + dy);
    }
}
