/*
 * Holds a shortcut list's optional current item and its header and footer lists, and flattens them
 * into the list held by the inherited items field. refresh picks which parts to replace, then
 * applies them at once or through a task posted to a given RecyclerView.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ItemListState extends ShortcutListAdapter {
    public final IconTarget context;
    public ShortcutItem currentItem;
    public List footerItems;
    public List headerItems;
    public final Badge listeners;

    public ItemListState(IconTarget context, Badge listeners, Marker7 itemClickListener, IconPack longPressListener, Wrapper2 iconLoader) {
        super(itemClickListener, iconLoader, longPressListener);
        this.context = context;
        this.listeners = listeners;
        EmptyShortcutList emptyShortcutList = EmptyShortcutList.EVENT_PROJECTION;
        this.headerItems = emptyShortcutList;
        this.footerItems = emptyShortcutList;
    }

    public final boolean hasPlaceholder() {
        Iterable iterable = this.headerItems;
        // Empty collections return at once; other iterables are scanned, and the first
        // PlaceholderItem ends the scan.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            return false;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (((ListItem) it.next()) instanceof PlaceholderItem) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rows are ordered as the current item if non-null, then headers, then footers, so an item,
     * two headers and one footer give four rows. Only when all three are empty and context is set
     * does a single LoadingItem fill the list.
     */
    public final void setItems(ShortcutItem item, List headerItems, List footerItems) {
        ArrayList arrayList = new ArrayList();
        if (item != null) {
            arrayList.add(item);
        }
        arrayList.addAll(headerItems);
        arrayList.addAll(footerItems);
        if (arrayList.isEmpty() && this.context != null) {
            arrayList.add(new LoadingItem(this.context, this.listeners.context, this.listeners.scope));
        }
        // A null header or footer list throws at addAll above, before any field changes.
        this.currentItem = item;
        this.headerItems = headerItems;
        this.footerItems = footerItems;
        this.items.setItems(arrayList);
    }

    // Bits 2, 4 and 8 of i make the matching argument fall back to the current state.
    public static void refresh(ItemListState state, RecyclerView recyclerView, ShortcutItem item, ArrayList arrayList, List list, int i) {
        // Example: i = 6 sets bits 2 and 4, which keeps the current item and headers while the
        // footer comes from list.
        if ((i & 2) != 0) {
            item = state.currentItem;
        }
        List headerList = arrayList;
        if ((i & 4) != 0) {
            headerList = state.headerItems;
        }
        if ((i & 8) != 0) {
            list = state.footerItems;
        }
        if (recyclerView != null) {
            state.getClass();
            CoroutineLauncher.post(recyclerView, new RefreshTask(state, item, headerList, list, 0));
        } else {
            state.setItems(item, headerList, list);
        }
    }
}
