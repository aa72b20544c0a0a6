package app.launcher;

import java.util.List;

/** Shows an item list's new rows (ItemListState.setItems) once its list view is laid out (kind 0). */
public final class RefreshTask implements Runnable {
    public final ItemListState state;
    public final ShortcutItem item;
    public final List headerItems;
    public final List footerItems;
    public final int kind;

    public RefreshTask(ItemListState state, ShortcutItem item, List headerItems, List footerItems, int kind) {
        this.state = state;
        this.item = item;
        this.headerItems = headerItems;
        this.footerItems = footerItems;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.state.setItems(this.item, this.headerItems, this.footerItems);
    }
}
