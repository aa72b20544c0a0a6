package app.launcher;

import android.view.View;

/** A tile whose click goes to a listener of its own. */
public final class CustomTileItem {
    public final View.OnClickListener listener;

    public CustomTileItem(View.OnClickListener listener) {
        this.listener = listener;
    }
}
