package app.launcher;

import dralalio.launcher.R;

/** The agenda's tile saying that no weather could be loaded; a click shows the error (DialogActions kind 2). */
public final class ErrorTile extends CustomTileItem {
    public final DialogActions action;

    public ErrorTile(long time, DialogActions action) {
        super(2, time, action::invoke);
        this.action = action;
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.calendar_tile_weather_error;
    }

    @Override
    public final boolean hasSameStart(Object other) {
        return other instanceof ErrorTile;
    }

    @Override
    public final boolean canEqual(Object other) {
        return other instanceof ErrorTile && ((ErrorTile) other).time == this.time;
    }

    @Override
    public final int compareTo(Object other) {
        return compareItems((AbstractTile) other);
    }
}
