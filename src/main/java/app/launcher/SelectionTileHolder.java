package app.launcher;

import android.view.View;

/** A dialog sheet tile with a layout of its own, filled by the tile's content binder with the sheet and the view. */
public final class SelectionTileHolder extends RecyclerViewHolder {
    public final DialogSheetAdapter adapter;

    public SelectionTileHolder(DialogSheetAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }

    @Override
    public final void bind(BindableItem item) {
        ScopedAction content = ((ContentView) item).content;
        if (content != null) {
            content.invoke(this.adapter.radioRenderer, this.itemView);
        }
    }
}
