package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.Collection;
import java.util.Comparator;

/** The rows of the app options sheet: each shown with its own layout; a click goes to the sheet's handler. */
public final class DetailsAdapter extends RecyclerView.Adapter<DialogResult> implements ItemClickListener {
    /** Handles a click on a row (the row, its holder, the view). */
    public final AppActionHandler binder;
    /** The rows, kept in their order (LayoutListItem's compareTo); each change is shown by the list. */
    @SuppressWarnings("unchecked")
    public final DynamicArray items = new DynamicArray(Comparator.naturalOrder(), new DynamicArray.Notifier() {
        @Override
        public void inserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }

        @Override
        public void removed(int position, int count) {
            notifyItemRangeRemoved(position, count);
        }
    });
    /** The rows as the sheet hands them over. */
    public final Rows itemsHolder = new Rows();

    public DetailsAdapter(AppActionHandler binder) {
        this.binder = binder;
    }

    @Override
    public int getItemCount() {
        return items.size;
    }

    @Override
    public int getItemViewType(int position) {
        return ((LayoutListItem) itemsHolder.get(position)).getLayoutRes();
    }

    @Override
    public DialogResult onCreateViewHolder(ViewGroup parent, int layoutRes) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        if (layoutRes == R.layout.dialog_sheet_tile_switch) {
            return new CheckableHolder(this, view);
        }
        return new ItemViewHolder(this, view);
    }

    /** A switch row's click goes to the handler with its holder, whose switch shows the state it acts on. */
    @Override
    public void onClick(DismissibleViewHolder holder, View view) {
        setItemClickListener(holder, view, new WallpaperActionHandler(this, 1, holder));
    }

    @Override
    public void onLongClick(DismissibleViewHolder holder, View view) {
    }

    @Override
    public void onBindViewHolder(DialogResult holder, int position) {
        // An option row shows its icon and texts in the row's holder; the other rows bind themselves
        Object row = itemsHolder.get(position);
        if (row instanceof AppOption) {
            ((ItemViewHolder) holder).bind((AppOption) row);
        }
        ((LayoutListItem) row).onBind(holder);
    }

    /** Sends clicks on a row's view to the listener, with the row. */
    public void setItemClickListener(RecyclerView.ViewHolder holder, View view, WallpaperActionHandler listener) {
        view.setOnClickListener(clicked -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.invoke(clicked, itemsHolder.get(position));
            }
        });
    }

    /** The sheet's rows: {@link #submit} shows these rows instead of the ones before. */
    public final class Rows {
        public final void submit(Collection<?> rows) {
            int old = items.size;
            java.util.Arrays.fill(items.elements, 0, old, null);
            items.size = 0;
            if (old > 0) {
                notifyItemRangeRemoved(0, old);
            }
            items.addAll(rows);
        }

        public final Object get(int position) {
            return items.elements[position];
        }

        public final int size() {
            return items.size;
        }
    }
}
