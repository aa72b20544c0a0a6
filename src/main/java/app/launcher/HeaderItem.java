/*
 * Header row of an expanded wallpaper category. It inflates the category header layout, and it
 * counts as the same item as another header with equal text, whatever their timestamp or sort
 * index.
 */
package app.launcher;

import dralalio.launcher.R;

/** The header row of an expanded wallpaper category: the category's name. */
public final class HeaderItem extends NamedTimedItem {
    public final String text;

    public HeaderItem(String text, long timestamp, SortIndex sortIndex) {
        super(text, timestamp, sortIndex);
        this.text = text;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.wallpaper_collection_category_header;
    }

    @Override
    public final boolean isSameItem(TimedItemBase other) {
        return other instanceof HeaderItem && Objects2.equals(this.text, ((HeaderItem) other).text);
    }
}
