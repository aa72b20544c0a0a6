package app.launcher;

import android.view.View;

/** A click on a settings item, handed to its {@link ClickListener}: the view that was clicked. */
public final class ActionEvent2 {
    public final View view;

    public ActionEvent2(View view) {
        this.view = view;
    }
}
