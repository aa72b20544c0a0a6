package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's long click: the adapter's item at the row's position and the view go to the action,
 * whose Boolean answer says whether the click was handled.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final ScopedAction action;
    public final Object adapter;
    public final int kind;

    public LongClickListener(RecyclerView.ViewHolder holder, ScopedAction action, Object adapter, int kind) {
        this.holder = holder;
        this.action = action;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        Object item = ((ItemListAdapter) adapter).items.get(position);
        Object handled = action.invoke(view, item);
        return handled instanceof Boolean && (Boolean) handled;
    }
}
