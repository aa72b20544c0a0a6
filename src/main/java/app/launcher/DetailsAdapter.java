package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** The rows of the app options sheet: each shown with its own layout; a click goes to the sheet's handler. */
public final class DetailsAdapter extends RecyclerView.Adapter<DialogResult> {
    /** Handles a click on a row (the row, its holder, the view). */
    public final AppActionHandler binder;
    public final ItemList itemsHolder = new ItemList();

    public DetailsAdapter(AppActionHandler binder) {
        this.binder = binder;
    }

    @Override
    public int getItemCount() {
        return itemsHolder.count;
    }

    @Override
    public int getItemViewType(int position) {
        return ((LayoutListItem) itemsHolder.get(position)).getLayoutRes();
    }

    @Override
    public DialogResult onCreateViewHolder(ViewGroup parent, int layoutRes) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new ItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(DialogResult holder, int position) {
        ((LayoutListItem) itemsHolder.get(position)).onBind(holder);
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
}
