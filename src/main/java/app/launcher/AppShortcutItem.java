/*
 * A list item that wraps the AlertEntry held by a ShortcutContext and routes drop, click and
 * long-click events to it. Its item type is 3 when the entry is resizable and 0 otherwise. A
 * pinned item selects its key on the adapter's callbacks and shows the entry. An unpinned item
 * hands itself to the result callback. isSameItem compares the pinned flag, size and title after
 * the base check.
 */
package app.launcher;

import android.view.View;

public final class AppShortcutItem extends AppItemBase implements ItemCallbacks, Sortable {
    public final ShortcutContext container;
    public final ItemModel itemInfo;
    public final ResultDispatchLambda callback;
    public final boolean pinned;
    public final IconSource position;
    public final AlertTimeSource settings;
    public final UserProfileManager userManager;
    public final Tagged shortcutKey;
    public final int itemType;

    public AppShortcutItem(final ShortcutContext shortcutContext, final ItemModel itemModel, final ResultDispatchLambda onShortcutEvent, final boolean isPinned, final IconSource setting, final AlertTimeSource dropAlertHelper, final UserProfileManager manager, final Tagged shortcuts) {
        super(65, shortcutContext.scope.context);
        ItemConstants.Companion.getClass();
        this.container = shortcutContext;
        this.itemInfo = itemModel;
        this.callback = onShortcutEvent;
        this.pinned = isPinned;
        this.position = setting;
        this.settings = dropAlertHelper;
        this.userManager = manager;
        this.shortcutKey = shortcuts;
        // Fixed at construction, so a later change to resizable does not change the item type.
        this.itemType = shortcutContext.alertEntry.resizable? 3 : 0;
    }

    @Override
    public final int getItemType() {
        return this.itemType;
    }

    @Override
    public final void onDrop(final DismissibleViewHolder viewHolder) {
        // Any holder other than a DropEvent fails with IllegalArgumentException.
        if(!(viewHolder instanceof DropEvent)) {
            throw (new IllegalArgumentException("Failed requirement."));
        } else {
            ShortcutContext shortcutContext = this.container;
            AlertEntry alertEntry = shortcutContext.alertEntry;
            IconSource iconSource = this.position;
            AlertTimeSource alertTimeSource = this.settings;
            Tagged key = this.shortcutKey;
            GestureScope scope = shortcutContext.scope;
            DropEvent dropEvent = (DropEvent)viewHolder;
            boolean isPinned = this.pinned;
            // Only the pinned flag varies among the boolean arguments; the other two are always
            // false here.
            alertEntry.dispatchEvent(iconSource, alertTimeSource, key, scope, dropEvent, false, isPinned, false);
        }
    }

    @Override
    public final void onItemClick(final IconPack adapter, final DismissibleViewHolder viewHolder, final View view) {
        if(this.pinned) {
            AlertEntry alertEntry = this.container.alertEntry;
            IconKey key = alertEntry.key;
            ((ModuleR)adapter.cache.callbacks).select(key);
            alertEntry.show(this.shortcutKey, view);
        } else {
            ((ResultDispatchLambda)this.callback).invoke(this);
        }

    }

    @Override
    public final boolean onLongClick(final Marker7 layoutHost, final DismissibleViewHolder viewHolder, final View view) {
        boolean result;
        // Returns true only when the feature flag is on and the AlertEntry allows a long click for
        // this user manager and view.
        if(FeatureFlags.enabled) {
            ShortcutContext shortcutContext = this.container;
            if(AlertEntry.canLongClick(shortcutContext.alertEntry, this.userManager, view)) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final ItemInfo getItemInfo() {
        return this.itemInfo;
    }

    @Override
    public final int compareTo(Object o) {
        // The argument must be an AppItemBase; ordering is left entirely to ItemOrdering.
        return ItemOrdering.compare(this, (AppItemBase) o);
    }

    @Override
    public final boolean isValidPosition(final int position) {
        // The position argument is ignored; validity depends only on the shortcut key.
        ShortcutContext shortcutContext = this.container;
        Tagged key = this.shortcutKey;
        return shortcutContext.alertEntry.isValidFor(key);
    }

    @Override
    public final boolean isSameItem(final AppItemBase oldItem) {
        boolean result;
        // Passing a different item class throws instead of returning false. Checks run in order:
        // base class, pinned flag, size, then title, and the first mismatch returns false.
        if(!(oldItem instanceof AppShortcutItem)) {
            throw (new IllegalArgumentException("Failed requirement."));
        } else if(!super.isSameItem(oldItem)) {
            result = false;
        } else {
            AppShortcutItem shortcut = (AppShortcutItem)oldItem;
            boolean pinned = shortcut.pinned;
            if(this.pinned != pinned) {
                result = false;
            } else {
                ShortcutContext shortcutContext = this.container;
                if(!shortcutContext.alertEntry.hasSameSize(shortcut.container.alertEntry)) {
                    result = false;
                } else {
                    AlertEntry alertEntry = this.container.alertEntry;
                    AlertEntry otherAlertEntry = shortcut.container.alertEntry;
                    boolean hasSameTitle = alertEntry.hasSameTitle(otherAlertEntry);
                    if(!hasSameTitle) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
            }
        }

        return result;
    }
}
