package app.launcher;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperInfo;

/** One wallpaper of the collection: its manifest entry and the collection it comes from. */
public final class WallpaperItem extends TimedItemBase {
    public final WallpaperInfo info;
    // The manifest's source; part of the image cache keys
    public final String kind;
    // The category the wallpaper is grouped under
    public final String label;
    // Sorts the wallpapers of a category: (category, name)
    public final DateRangePair<String, String> ENTERPRISE_PROJECTION;
    // The manifest carries no dates, so every category sorts the same
    public final long timestamp = 0L;

    public WallpaperItem(WallpaperInfo info, String source) {
        super(null);
        this.info = info;
        this.kind = source;
        this.label = info.category;
        this.ENTERPRISE_PROJECTION = new DateRangePair<>(info.category, info.name);
    }

    /** Where a file of the collection lies: beside the manifest, under the API server's "wallpapers/". */
    public static String imageUrl(String path) {
        return String.valueOf(RequestBuilder.serverAddress().resolve("wallpapers/" + path));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.wallpaper_collection_wallpaper_tile;
    }

    @Override
    public final boolean isSameItem(TimedItemBase other) {
        return other instanceof WallpaperItem && Objects2.equals(((WallpaperItem) other).info.path, info.path);
    }

    @Override
    public final boolean areContentsSame(Object other) {
        return other instanceof WallpaperItem && ((WallpaperItem) other).info.equals(info);
    }
}
