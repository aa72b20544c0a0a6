package app.launcher;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * The window of a menu popup. locked (hidden, as a cascading menu's entry reads it) is its modal state:
 * a modal window is not re-shown after a layout pass.
 */
public class TooltipState extends ListPopupWindow {
    public boolean locked;
    public boolean hidden;

    public TooltipState(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        this.locked = modal;
        this.hidden = modal;
    }

    /** Shows the window again at its anchor's current place. */
    public final void refresh() {
        show();
    }
}
