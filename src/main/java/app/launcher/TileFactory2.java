package app.launcher;

/** The tile factory service as the agenda is handed it; the agenda calls nothing on it. */
public interface TileFactory2 {
}
