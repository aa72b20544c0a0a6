package app.launcher;

import android.view.View;

/**
 * Subclasses must implement bind; onRecycle is an optional hook that does nothing by default.
 */
public abstract class RecyclerViewHolder extends DialogResult {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(BindableItem item);

    public void onRecycle() {
    }
}
