/*
 * List row for a notification entry nested inside an expandable parent row. It binds its
 * AlertEntry onto an ExpandedItemState holder, sends taps on the row's own view to the
 * PopupWidgetPresenter and other taps to the base class, and keeps its sequence number equal to
 * the parent's. It accepts code 16 only when the entry supports the selected tag.
 */
package app.launcher;

import android.view.View;

public final class ViewTreeNode extends BaseListItem implements ActionableItem, ExpandableItem {
    public static final ViewTreeNodeCompanion Companion = new ViewTreeNodeCompanion();
    public final ExpandableParent parent;
    public int sequenceNumber;
    public final AlertEntry dispatcher;
    public final Tagged payload;
    public final PopupWidgetPresenter handler;
    public final int viewType;
    /** The notification the row shows (the same entry as {@link #dispatcher}). */
    public final AlertEntry model;
    public ViewTreeNode(ExpandableParent parent, AlertEntry dispatcher,
                        int originAdapterPosition, int listPosition, Tagged selectedTag, PopupWidgetPresenter handler) {
        // The base row is built with type 0x2b and with the parent's item and key rather than
        // values of its own.
        super(
                (int) 0x2b, originAdapterPosition, listPosition, parent.item, parent.getItemKey());
        this.parent = parent;
        this.dispatcher = dispatcher;
        this.model = dispatcher;
        this.payload = selectedTag;
        this.handler = handler;
        this.viewType = 5;
        this.sequenceNumber = parent.getSequenceNumber();
        // Nesting is refused: a node's parent may not itself be a ViewTreeNode, checked after the
        // fields are set.
        if ((parent instanceof ViewTreeNode)) {
            throw new IllegalStateException("Check failed.");
        }
    }
    @Override
    public final int getViewType() {
        return this.viewType;
    }
    @Override
    public final void bindView(DismissibleViewHolder viewHolder) {
        // Only ExpandedItemState holders can be bound; any other holder type fails here before the
        // base binding runs.
        if (!(viewHolder instanceof ExpandedItemState)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        super.bindView(viewHolder);
        ExpandedItemState expandedItemState = (ExpandedItemState) viewHolder;
        AlertEntryCompanion companion = AlertEntry.Companion;
        this.dispatcher.bindHolder(item,
                expandedItemState, true);
    }
    @Override
    public final void handleEvent(IconPack actions, DismissibleViewHolder item, View event) {
        // A wrong holder type is logged as a ClassCastException carrying the adapter and layout
        // positions, and the event is dropped instead of thrown.
        if (!(item instanceof ExpandedItemState)) {
            String msg = Helpers.appendMixed(
                    item.getAdapterPosition(), item.getLayoutPosition(),
                    "Vh at AP:", "|LP:", " should be NPVh but is ").append(item).toString();
            Throwable t = new ClassCastException(msg);
            ErrorLogger.log(t);
            return;
        }
        View view = ((ExpandedItemState) item).itemView;
        boolean matchesItemView = event.equals(view);
        // Taps on the row view itself go to the handler; taps on any other view fall back to the
        // base handling.
        if (matchesItemView) {
            this.handler.onWidgetTapped(this.item, actions, this, view);
        } else {
            super.handleEvent(actions, item, event);
        }
    }
    @Override
    public final void setSequenceNumber(int seqNum) {
        // The parent is updated first, so parent and child hold the same number after each call.
        this.parent.setSequenceNumber(seqNum);
        this.sequenceNumber = seqNum;
    }
    @Override
    public final int getSequenceNumber() {
        return this.sequenceNumber;
    }
    @Override
    public final boolean canHandleCode(int code) {
        if (code != 16) {
            return false;
        }
        Tagged tag = this.payload;
        return this.dispatcher.supports(tag);
    }
    @Override
    public final ExpandableParent getOwner() {
        return this.parent;
    }
}
