/*
 * Tells a GridLayoutManager how many columns each adapter position occupies by looking up that
 * position's item in the host named by the mode. The host is typed as Object and cast inside each
 * branch, so the caller must pair mode 0 with a DraggableListAdapter and any other mode with a
 * WallpaperCollectionActivity, or the cast throws.
 */
package app.launcher;

import androidx.recyclerview.widget.GridLayoutManager;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.SwitchCaseException;

/**
 * Span sizes for the icon pack grid (mode 0) and the wallpaper collection grid (any other mode).
 */
public final class IconPackSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int spanMode;
    public final Object host;
    public final GridLayoutManager layoutManager;

    public IconPackSpanSizeLookup(Object host, GridLayoutManager layoutManager, int spanMode) {
        this.spanMode = spanMode;
        this.host = host;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(final int n) {
        // n is an adapter position and indexes the host's item list directly, so it must lie
        // within that list.
        switch (this.spanMode) {
            default: {
                final WallpaperCollectionActivity wallpaperCollectionActivity = (WallpaperCollectionActivity)this.host;
                final ItemListAdapter adapter = wallpaperCollectionActivity.adapter;
                final TimedItemBase item = (TimedItemBase)adapter.items.get(n);
                // With a span count of 3, a WallpaperItem takes one of the three cells, while a
                // HeaderItem returns 3 and fills its whole row.
                if (item instanceof WallpaperCategoryItem || item instanceof WallpaperItem) {
                    return 1;
                }
                if (item instanceof MenuItem2 || item instanceof HeaderItem || item instanceof SpacerItem || item instanceof ServerResult) {
                    return this.layoutManager.getSpanCount();
                }
                // An item type not listed here is reported with its class as an exception rather
                // than given a default span.
                throw new SwitchCaseException(wallpaperCollectionActivity.adapter.items.get(n).getClass());
            }
            case 0: {
                final DraggableListAdapter draggableListAdapter = (DraggableListAdapter)this.host;
                if (((IconPackItem)draggableListAdapter.getItems().get(n)).isFullSpan()) {
                    return this.layoutManager.getSpanCount();
                }
                return 1;
            }
        }
    }
}
