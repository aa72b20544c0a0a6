package app.launcher;

import android.view.View;

/** A row with nothing to bind (kind 6: the gap after an expanded wallpaper category). */
public final class StaticHolder extends RecyclerViewHolder {
    public final int kind;

    public StaticHolder(View view, int kind) {
        super(view);
        this.kind = kind;
    }

    @Override
    public final void bind(BindableItem item) {
    }
}
