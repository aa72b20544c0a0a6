/*
 * Holds a growable list of items together with the ListenerHub that owns it.
 */
package app.launcher;

import java.util.ArrayList;

public final class ItemBucket {
    public final ArrayList items = new ArrayList();
    public final ListenerHub owner;

    public ItemBucket(ListenerHub owner) {
        this.owner = owner;
    }
}
