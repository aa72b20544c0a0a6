/*
 * Holds a single Identity reference in a final field.
 */
package app.launcher;

public final class ItemWrapper {
    public final Identity item;

    public ItemWrapper(Identity item) {
        this.item = item;
    }
}
