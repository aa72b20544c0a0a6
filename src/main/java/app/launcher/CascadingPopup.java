package app.launcher;

import android.view.View;

import java.util.ArrayList;

/**
 * A menu shown as a cascade of list windows beside its anchor (LayoutListener kind 2 keeps them placed):
 * items holds one entry per window shown, the first being the root menu.
 */
public final class CascadingPopup {
    public final ArrayList items = new ArrayList();
    public View anchorView;

    public CascadingPopup(View anchorView) {
        this.anchorView = anchorView;
    }

    public final boolean isShowing() {
        return this.items.size() > 0 && ((PopupItem) this.items.get(0)).entry.isShowing();
    }

    public final void dismiss() {
        for (int i = this.items.size() - 1; i >= 0; i--) {
            PopupItem item = (PopupItem) this.items.get(i);
            if (item.entry.isShowing()) {
                item.entry.dismiss();
            }
        }
        this.items.clear();
    }
}
