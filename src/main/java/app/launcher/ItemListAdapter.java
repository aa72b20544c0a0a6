/*
 * Backs a RecyclerView adapter with a SortedItemList of BindableItem values. Each item's layout
 * resource also serves as its view type. onCreateViewHolder inflates that layout and passes it to
 * the subclass's createViewHolder. Binding and recycling go to the holder's bind and onRecycle
 * methods.
 */
package app.launcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

/**
 * Base class for list adapters with a SortedItemList backing store and
 * simplified bind/release semantics.
 */
public abstract class ItemListAdapter extends AdapterBase implements AdapterTarget {

    public final SortedItemList items;

    public ItemListAdapter(Class listClass, List initialItems) {
        SortedItemList list = new SortedItemList(listClass, new IndexedSortAdapter(this, 1));
        this.items = list;
        Collection initial = (Collection) initialItems;
        // An empty initial list is skipped, so the sorted list gets no addAll call.
        if (!initial.isEmpty()) {
            list.addAll(initial);
        }
    }

    public abstract RecyclerViewHolder createViewHolder(View view, int viewType);

    @Override
    public final void onBindViewHolder(DialogResult holder, int position) {
        ((RecyclerViewHolder) holder).bind((BindableItem) this.items.get(position));
    }

    @Override
    public void onViewRecycled(DialogResult holder) {
        releaseViewHolder((RecyclerViewHolder) holder);
    }

    public void releaseViewHolder(RecyclerViewHolder vh) {
        vh.onRecycle();
    }

    @Override
    public final int getItemCount() {
        return this.items.size;
    }

    @Override
    public final int getItemViewType(int position) {
        // This layout id is the viewType that onCreateViewHolder inflates later, so items with the
        // same layout share recycled holders.
        return ((BindableItem) this.items.get(position)).getLayoutRes();
    }

    /**
     * Returning null makes onCreateViewHolder use the parent's context. Subclasses override this
     * to inflate with a different context.
     */
    public Context resolveContext() {
        return null;
    }

    public final void setItemClickListener(RecyclerViewHolder holder, View view, ScopedAction action) {
        // The click hands the action the view and the item the holder shows now
        view.setOnClickListener(clicked -> {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION means the holder is not bound to an adapter position at click time, and
            // the click is then ignored.
            if (position != RecyclerView.NO_POSITION) {
                action.invoke(clicked, this.items.get(position));
            }
        });
    }

    @Override
    public final DialogResult onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = resolveContext();
        if (context == null) {
            context = parent.getContext();
        }
        // The view is inflated without attaching to the parent, because RecyclerView attaches
        // holder views itself.
        return createViewHolder(
                LayoutInflater.from(context).inflate(viewType, parent, false),
                viewType);
    }
}
