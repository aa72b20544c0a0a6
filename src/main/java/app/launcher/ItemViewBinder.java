package app.launcher;

import android.view.View;

/** A card of a card list as its view holder's click handlers use it. */
public interface ItemViewBinder {
    /** On click: reloads the card. */
    void refresh();

    /** On long click: binds the card's actions to the view; returns whether the click was taken. */
    Object bind(View view);
}
