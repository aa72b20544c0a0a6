package app.launcher;

import android.view.View;

/**
 * The holder of a list row whose view shows no item data of its own: a sheet's divider (5), the agenda's
 * weather error (1) and horizontal tile lists (0, 3), whose inner list binds itself.
 */
public final class ItemCallback extends TileViewHolder {
    public final int kind;

    public ItemCallback(View view, int kind) {
        super(view);
        this.kind = kind;
    }

    @Override
    public final void bind(BindableItem item) {
    }
}
