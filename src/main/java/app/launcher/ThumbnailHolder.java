/*
 * Binds a collapsed wallpaper category row. It sets the title, clears the old image and scans the
 * adapter's sections for one whose key equals the item's label. The first matching section that
 * has items supplies its first wallpaper's thumbnail, which the shared image loader loads into the
 * image view.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import dralalio.launcher.R;

/** A collapsed wallpaper category: its name over the thumbnail of its first wallpaper. */
public final class ThumbnailHolder extends RecyclerViewHolder {
    public final WallpaperCollectionAdapter adapter;
    public final View rootView;
    public final ImageView image;
    public final TextView titleView;

    public ThumbnailHolder(WallpaperCollectionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.rootView = view;
        this.image = (ImageView) view.findViewById(R.id.icon_image_view);
        this.titleView = (TextView) view.findViewById(R.id.header_text_view);
    }

    @Override
    public final void bind(BindableItem item) {
        WallpaperCategoryItem category = (WallpaperCategoryItem) item;
        titleView.setText(category.categoryName);
        // Cleared first so a recycled row never shows another category's thumbnail while loading
        // or when no section matches.
        image.setImageDrawable(null);
        for (Object next : (List) adapter.sections) {
            CategorySection section = (CategorySection) next;
            if (section.key.equals(category.label) && !section.items.isEmpty()) {
                WallpaperItem first = (WallpaperItem) section.items.get(0);
                ImageRequestBuilder request = new ImageRequestBuilder(image.getContext());
                request.data = WallpaperItem.imageUrl(first.info.thumb);
                // Keyed by the thumb value itself, so rows showing the same thumbnail share one
                // memory cache entry.
                request.memoryKey = first.info.thumb;
                request.target(image);
                ImageLoader.get(image.getContext()).enqueue(request.build());
                // Stops at the first usable section; later matches are ignored.
                return;
            }
        }
    }
}
