/*
 * A list tile that resolves its text, icon and layout once, at construction. Bits in defaultFlags
 * decide whether the description is dropped and whether a button layout replaces the given one.
 * Two items count as the same when both are of this type and their textResId and group match.
 * Items sort first by the base tile comparison, then by position.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class CalendarTileItem extends AbstractTile {

    public final Callback8 listener;
    public final int layoutId;

    public final Drawable icon;
    public final int textResId;
    public final CharSequence text;

    public final CharSequence description;
    public final int group;
    public final int position;

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    public CalendarTileItem(Context context, final TileViewModel viewModel, final int iconResId, final int textResId, final String description, final int position, final int layoutId, final Callback8 listener, final int defaultFlags) {
        super(viewModel, 4);
        this.listener = listener;
        // A textResId of 0 means no text, leaving text null.
        final CharSequence text = (textResId != 0) ? context.getText(textResId) : null;
        // Bit 0x40 drops the description and bit 0x100 forces the calendar_tile_button layout;
        // flags 0x140 apply both.
        final CharSequence description2 = ((defaultFlags & 0x40) != 0x0) ? null : description;
        final int layoutId2 = ((defaultFlags & 0x100) != 0x0) ? R.layout.calendar_tile_button : layoutId;
        final Drawable drawable = DrawableLoader2.loadDrawable(context, iconResId);
        this.textResId = textResId;
        this.text = text;
        // group is always 0, so isSameItem in effect compares only textResId between these items.
        this.group = 0;
        this.description = description2;
        this.position = position;
        this.layoutId = layoutId2;
        this.icon = drawable;
    }

    @Override
    public final int compareTo(final Object o) {
        return this.compareItems((AbstractTile)o);
    }

    @Override
    public final boolean isSameItem(Object o) {
        final AbstractTile abstractTile = (AbstractTile)o;
        return abstractTile instanceof CalendarTileItem && this.textResId == ((CalendarTileItem)abstractTile).textResId && this.group == ((CalendarTileItem)abstractTile).group;
    }

    @Override
    public final boolean canEqual(Object o) {
        return true;
    }

    @Override
    public final int compareItems(final AbstractTile o) {
        final int compareItems = super.compareItems(o);
        if (compareItems != 0) {
            return compareItems;
        }
        // A tile of another type that ties in the base ordering is rejected.
        if (!(o instanceof CalendarTileItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The position difference gives ascending order: positions 2 and 5 yield -3.
        return this.position - ((CalendarTileItem)o).position;
    }
}
