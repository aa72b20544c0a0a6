/*
 * Contract for items that report a count through getCount.
 */
package app.launcher;

public interface CountedItem {
    public abstract int getCount();
}
