/*
 * A list entry whose click either asks its controller to reload or falls back to the parent's
 * click handling. A long press records a pending state. It reports a fixed size and order 0, and
 * it sorts through the shared item comparator.
 */
package app.launcher;

import android.view.View;

public class ShortcutAction2 extends ExpandableParent implements ActionTarget {
    public final IconTarget host;
    public final boolean pinned;
    public final HomeController action;
    public final AlertRange size;

    public ShortcutAction2(IconTarget iconTarget, IconTarget iconTarget2, int i, boolean z, int i2, HomeController homeController, int i3) {
        // Bit 16 of the last argument swaps the passed value for 47. For example, i3 = 16 hands
        // the parent 47, while i3 = 0 hands it i2.
        super((i3 & 16) != 0 ? 47 : i2, iconTarget2, 0L, null, 12);
        this.host = iconTarget;
        this.pinned = z;
        this.action = homeController;
        this.size = new AlertRange(3, i, 4, 0);
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public void onClick(IconPack sharedResources, DismissibleViewHolder dismissibleViewHolder, View view) {
        // A pinned entry never reaches the parent's click behaviour; it only calls requestReload
        // on the controller.
        if (this.pinned) {
            this.action.requestReload();
        } else {
            super.onClick(sharedResources, dismissibleViewHolder, view);
        }
    }

    @Override
    public final boolean onLongClick(Binding selectionManager, DismissibleViewHolder dismissibleViewHolder, View view) {
        // Pairs the host with the inherited target, and always returns true.
        UuidGenerator.setPending(selectionManager, new PendingState(this.host, this.target));
        return true;
    }

    @Override
    public final Model getSize() {
        return this.size;
    }

    @Override
    public final int compareTo(Object obj) {
        return ItemComparator.compare(this, (ListItem) obj);
    }
}
