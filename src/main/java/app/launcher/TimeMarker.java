package app.launcher;

/** The time an agenda tile is sorted by: now for the add button, Long.MAX_VALUE for the tiles at the end. */
public final class TimeMarker implements TileViewModel {
    public final long time;

    public TimeMarker(long time) {
        this.time = time;
    }
}
