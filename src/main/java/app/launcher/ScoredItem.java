package app.launcher;

/** An item with a score; the best of a list is its maximum (BoundedQueue kind 8). */
public final class ScoredItem implements Comparable<ScoredItem> {
    public final int score;

    public ScoredItem(int score) {
        this.score = score;
    }

    public final int compareScore(ScoredItem other) {
        return Integer.compare(this.score, other.score);
    }

    @Override
    public final int compareTo(ScoredItem other) {
        return compareScore(other);
    }
}
