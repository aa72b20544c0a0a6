package app.launcher;

public final class RankedItem implements Comparable {
    public final int rank;
    public final ItemEntry item;

    public RankedItem(int rank, ItemEntry item) {
        this.rank = rank;
        this.item = item;
    }

    @Override
    public final int compareTo(Object obj) {
        RankedItem other = (RankedItem) obj;
        return Integer.compare(this.rank, other.rank);
    }
}
