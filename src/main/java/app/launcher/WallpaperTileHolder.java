package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import dralalio.launcher.R;

/** A wallpaper's tile in the collection: its thumbnail, which stays in memory for the full-screen view. */
public final class WallpaperTileHolder extends RecyclerViewHolder {
    public final WallpaperCollectionAdapter adapter;
    public final ImageView thumbnail;
    /** The tile's card, with the title and the scrim under it over the thumbnail (TextStyleApplier colours them). */
    public final View rootView;
    public final MaterialCardView cardView;
    public final TextView titleView;
    public final View scrimView;

    public WallpaperTileHolder(WallpaperCollectionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.thumbnail = (ImageView) view.findViewById(R.id.small_image_view);
        this.rootView = view;
        this.cardView = (MaterialCardView) view.findViewById(R.id.card_view);
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.scrimView = view.findViewById(R.id.scrim_view_bottom);
        view.findViewById(R.id.icon_image_view).setVisibility(View.GONE);
    }

    @Override
    public final void bind(BindableItem item) {
        WallpaperItem wallpaper = (WallpaperItem) item;
        ImageRequestBuilder request = new ImageRequestBuilder(thumbnail.getContext());
        request.data = WallpaperItem.imageUrl(wallpaper.info.thumb);
        // The full-screen view shows the thumbnail under this key until the wallpaper is loaded
        request.memoryKey = wallpaper.info.thumb;
        request.target(thumbnail);
        thumbnail.setImageDrawable(null);
        ImageLoader.get(thumbnail.getContext()).enqueue(request.build());
    }
}
