package app.launcher;

import android.view.View;

/** A tile whose click goes to a listener of its own (the agenda's weather error, {@link ErrorTile}). */
public abstract class CustomTileItem extends AbstractTile {
    public final View.OnClickListener listener;

    public CustomTileItem(int kind, long time, View.OnClickListener listener) {
        super(kind, time);
        this.listener = listener;
    }

    public CustomTileItem(View.OnClickListener listener) {
        this(0, 0L, listener);
    }
}
