package app.launcher;

import java.util.List;

/** One wallpaper category of the collection: expanded it shows header, items and spacer; collapsed its thumbnail. */
public final class CategorySection {
    public final String key;
    public final List items;
    public final TimedItemBase header;
    public final WallpaperCategoryItem collapsed;
    // null for the last section
    public final SpacerItem spacer;

    public CategorySection(String key, List items, TimedItemBase header, WallpaperCategoryItem collapsed, SpacerItem spacer) {
        this.key = key;
        this.items = items;
        this.header = header;
        this.collapsed = collapsed;
        this.spacer = spacer;
    }
}
