package app.launcher;

import android.view.View;
import android.widget.AutoCompleteTextView;

/** A drop-down field: the text view whose popup lists the choices, and the container whose end icon follows it. */
public final class AutoCompleteHolder {
    public final View container;
    public final AutoCompleteTextView textView;
    public final AutoCompleteTextView popup;
    public boolean popupShowing;

    public AutoCompleteHolder(View container, AutoCompleteTextView textView) {
        this.container = container;
        this.textView = textView;
        this.popup = textView;
    }

    public final void dismiss() {
        popup.dismissDropDown();
        onPopupChanged(false);
        popupShowing = false;
    }

    /** The container shows the drop-down as open (activated) while its popup is showing. */
    public final void onPopupChanged(boolean showing) {
        if (popupShowing != showing) {
            container.setActivated(showing);
        }
    }
}
