/*
 * Supplies one of two views of the owner's preference feed, selected by kind; the owner is cast to
 * AppList.
 */
package app.launcher;

import java.util.Collection;

public final class ValueSupplier2 implements IconDialogCallback {

    public final int kind;

    public final Body owner;

    public ValueSupplier2(Body body, int i) {
        this.kind = i;
        this.owner = body;
    }

    @Override
    public final Object provide() {
        // Kind 0 returns the feed's values, and any other kind returns its items cast to
        // Collection.
        switch (this.kind) {
            case 0:
                return ((AppList) this.owner).preferenceFeed.getValues();
            default:
                return (Collection) ((AppList) this.owner).preferenceFeed.getItems();
        }
    }
}
