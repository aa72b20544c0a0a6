package app.launcher;

import dralalio.launcher.R;

/** The row of the agenda that holds the horizontal weather timeline, placed at the time of the last update. */
public final class SpacerTile extends AbstractTile {
    public SpacerTile(long time) {
        super(1, time);
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.dialog_tile_recycler_view_horizontal;
    }

    @Override
    public final boolean hasSameStart(Object other) {
        return other instanceof SpacerTile;
    }

    @Override
    public final boolean canEqual(Object other) {
        return other instanceof SpacerTile;
    }

    @Override
    public final int compareTo(Object other) {
        return compareItems((AbstractTile) other);
    }
}
