package app.launcher;

/** The screen that shows a list of tiles and opens what they link to (the purchase and calendar tiles). */
public interface TileViewModel {
}
