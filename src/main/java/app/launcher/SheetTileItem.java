/*
 * A list item carrying a title, icon and state provider. Two items match when their titles are
 * equal, every item reports itself enabled, and the layout resource is fixed.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

/**
 * Bottom-sheet dialog tile laid out without a selection indicator.
 */
public final class SheetTileItem extends IconEntry {

    public final CharSequence title;

    public final Drawable icon;

    public final ActionFunction stateProvider;

    public SheetTileItem(
            final CharSequence title,
            final Drawable icon,
            final ActionFunction stateProvider,
            final int costType
    ) {
        // costType is passed straight to IconEntry and not kept here.
        super(costType);
        this.title         = title;
        this.icon          = icon;
        this.stateProvider = stateProvider;
    }

    @Override
    public final boolean isSameItem(final Object other) {
        // Only the title is compared, so tiles differing just in icon or stateProvider count as
        // the same item.
        return other instanceof SheetTileItem
                && Objects2.equal(((SheetTileItem) other).title, title);
    }

    @Override
    public final boolean isEnabled(final Object other) {
        // The argument is ignored, so no tile is ever disabled.
        return true;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.dialog_sheet_tile_no_selection_indicator;
    }
}
