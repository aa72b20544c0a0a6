package app.launcher;

/**
 * An icon pack entry of the icon pack chooser, as its listener gets it: the pack (null for the default
 * icons) and the entry's place in the chooser, by which the chosen entries are ordered.
 */
public final class Tile implements Comparable<Tile> {
    public final Coroutine coroutine;
    public final int position;

    public Tile(Coroutine coroutine, int position) {
        this.coroutine = coroutine;
        this.position = position;
    }

    @Override
    public final int compareTo(Tile other) {
        return Integer.compare(this.position, other.position);
    }
}
