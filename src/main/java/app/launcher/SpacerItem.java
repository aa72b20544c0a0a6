/*
 * A list item identified by its key: isSameItem accepts only another SpacerItem with an equal key,
 * and two null keys also count as equal through Objects.equals.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.Objects;

/** The gap after an expanded wallpaper category. */
public final class SpacerItem extends TimedItemBase {
    public final String key;

    public SpacerItem(String key, SortIndex sortIndex) {
        super(sortIndex);
        this.key = key;
    }

    @Override
    public final int getLayoutRes() {
        // Every spacer inflates the same layout, whatever its key.
        return R.layout.wallpaper_collection_category_spacer;
    }

    @Override
    public final boolean isSameItem(TimedItemBase other) {
        return other instanceof SpacerItem && Objects.equals(((SpacerItem) other).key, key);
    }
}
