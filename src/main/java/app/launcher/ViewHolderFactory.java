package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Makes the view holders of the sheet lists: the view type is the row's layout. */
public final class ViewHolderFactory {
    public final IconTarget item;
    public final Wrapper2 factory;

    public ViewHolderFactory(IconTarget item, Wrapper2 factory) {
        this.item = item;
        this.factory = factory;
    }

    public static DialogResult create(ItemClickListener adapter, ViewGroup parent, int viewType, Wrapper2 factory) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new DismissibleViewHolder(adapter, view, true);
    }
}
