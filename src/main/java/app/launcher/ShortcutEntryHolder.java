/*
 * Binds one menu tile of the wallpaper collection list: the constructor looks up the icon, title
 * and summary views once, and bind fills them from a MenuItem2, hiding the summary view when the
 * item has no summary resource.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** A menu tile of the wallpaper collection: icon, title and, when it has one, summary. */
public final class ShortcutEntryHolder extends RecyclerViewHolder {
    public final WallpaperCollectionAdapter adapter;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView summaryView;

    public ShortcutEntryHolder(WallpaperCollectionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.iconView = (ImageView) view.findViewById(R.id.icon_image_view);
        this.titleView = (TextView) view.findViewById(R.id.header_text_view);
        this.summaryView = (TextView) view.findViewById(R.id.secondary_text_view);
    }

    @Override
    public final void bind(BindableItem item) {
        // The cast means this holder must only be bound to MenuItem2 items; any other item throws
        // ClassCastException here.
        MenuItem2 menuItem = (MenuItem2) item;
        iconView.setImageDrawable(DrawableLoader2.load(iconView.getContext(), menuItem.iconRes));
        titleView.setText(menuItem.titleRes);
        Integer summaryRes = menuItem.summaryRes;
        // Visibility is set on every bind, not only when hiding, because a recycled holder may
        // still show the summary of the item it held before.
        summaryView.setVisibility(summaryRes == null ? View.GONE : View.VISIBLE);
        if (summaryRes != null) {
            summaryView.setText(summaryRes);
        }
    }
}
