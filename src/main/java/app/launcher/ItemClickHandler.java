package app.launcher;

import android.view.View;

/** A list row that takes the touches of its view (the popup's notification rows); true when it handled one. */
public interface ItemClickHandler {
    boolean onTouch(Marker7 target, DismissibleViewHolder holder, View view);
}
