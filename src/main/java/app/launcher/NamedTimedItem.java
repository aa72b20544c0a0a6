/*
 * Abstract timed item that adds an immutable label and a long timestamp to the sort index passed
 * to its base.
 */
package app.launcher;

public abstract class NamedTimedItem extends TimedItemBase {
    public final String label;
    public final long timestamp;

    public NamedTimedItem(String label, long timestamp, SortIndex index) {
        super(index);
        this.label = label;
        this.timestamp = timestamp;
    }
}
