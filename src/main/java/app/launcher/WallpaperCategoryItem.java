/*
 * A wallpaper category list item that renders with the category thumbnail layout and takes its
 * name, timestamp and sort index from its base class.
 */
package app.launcher;

import dralalio.launcher.R;

public final class WallpaperCategoryItem extends NamedTimedItem {
    public final String categoryName;



    public WallpaperCategoryItem(String packageName, long timestamp, String categoryName, SortIndex sortIndex) {
        super(packageName, timestamp, sortIndex);
        this.categoryName = categoryName;
    }

    @Override
    public final boolean isSameAs(Object obj) {
        return this.isSameItem((TimedItemBase) obj);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.wallpaper_collection_category_thumbnail;
    }

    @Override
    public final boolean isSameItem(TimedItemBase other) {
        // This compares the inherited label field, not categoryName. So two WallpaperCategoryItems
        // with equal labels match even when their category names differ, and any other type never
        // matches.
        return (other instanceof WallpaperCategoryItem) && Objects2.equals(this.label, ((WallpaperCategoryItem) other).label);
    }
}
