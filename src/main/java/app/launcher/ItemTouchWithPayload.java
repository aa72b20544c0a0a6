/*
 * An ItemTouchCallback built with the given id and a fixed 4, carrying an ItemPayload.
 */
package app.launcher;

public final class ItemTouchWithPayload extends ItemTouchCallback {

    public final ItemPayload payload;

    public ItemTouchWithPayload(int id,
                                ItemPayload payload) {
        super(id, 4);
        this.payload = payload;
    }
}
