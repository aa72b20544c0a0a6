package app.launcher;

import java.util.List;

/** A freshly loaded set of home rows, handed to HomeFragment.applyItemChange. */
public final class ItemChange {
    public final List items;

    public ItemChange(List items) {
        this.items = items;
    }
}
