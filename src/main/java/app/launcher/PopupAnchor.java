package app.launcher;

import android.view.View;

/** The view a popup is shown against. */
public final class PopupAnchor {
    public final View view;

    public PopupAnchor(View view) {
        this.view = view;
    }
}
