/*
 * Pairs an item with an int rank so that sorting puts lower ranks first. The item plays no part in
 * the comparison.
 */
package app.launcher;

public final class Ranked implements Comparable {
    public final int rank;
    public final ItemEntry item;

    public Ranked(int rank, ItemEntry item) {
        this.rank = rank;
        this.item = item;
    }

    @Override
    public final int compareTo(Object obj) {
        Ranked other = (Ranked) obj;
        return Integer.compare(this.rank, other.rank);
    }
}
