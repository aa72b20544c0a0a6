/*
 * Builds one list row for a group made of an optional head alert entry plus a list of pairs, each
 * pair holding an icon target and an alert entry. The constructor derives the subtitle and summary
 * text once. bind then shows the title, subtitle and summary, hiding whichever is empty. Expand
 * state is written to both the owning parent and a local copy. Taps on the expand button go to the
 * click handler, and canHandleCode tests the gathered entries against the filter.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class ExpandableGroupItem extends BaseListItem implements ExpandableItem, ActionableItem {
    public static final ItemCompanion Companion = new ItemCompanion();

    public final ExpandableParent owner;
    public final AlertEntry headItem;
    public final ArrayList items;
    public final Tagged filter;
    public final PopupWidgetPresenter clickHandler;
    public final String summary;
    public final CharSequence subtitle;
    public final int viewType = 5;
    /**
     * Seeded from the parent in the constructor and kept equal to what setExpandState last passed
     * to the owner.
     */
    public int expandState;

    public ExpandableGroupItem(ExpandableParent parent, AlertEntry headItem, ArrayList items,
            int index, int listId, Tagged filter, PopupWidgetPresenter clickHandler) {
        super(43, index, listId, parent.item, parent.getDescription());
        this.owner = parent;
        this.headItem = headItem;
        this.items = items;
        this.filter = filter;
        this.clickHandler = clickHandler;

        String summary;
        // A missing head item or missing details leaves subtitle null, which the summary choice
        // below treats the same as an empty label.
        ItemDetails details = headItem == null ? null : headItem.getDetails();
        this.subtitle = details == null ? null : details.label;
        CharSequence subtitle = this.subtitle;
        // Example: with no subtitle and one pair whose target title is "Title" and entry label is
        // "Label", the summary is "Title\nLabel". If the entry label is empty, the summary is just
        // "Title".
        if ((subtitle == null || subtitle.length() == 0) && items.size() == 1) {
            DateRangePair pair = (DateRangePair) CollectionUtils.first(items);
            IconTarget target = (IconTarget) pair.start;
            AlertEntry entry = (AlertEntry) pair.end;
            summary = target.title;
            CharSequence entrySubtitle = entry.getDetails().label;
            if (entrySubtitle != null && entrySubtitle.length() != 0) {
                summary = summary + "\n" + ((Object) entrySubtitle);
            }
        } else {
            // Used when a subtitle exists or the pair count is not 1, including zero pairs. "+" is
            // passed only when a subtitle is present, otherwise null.
            summary = CollectionJoiner.join(items, 2,
                    this.subtitle == null || this.subtitle.length() == 0 ? null : "+",
                    new ActionDispatcher4(0x9));
        }
        this.summary = summary;

        // The expand state is read and all fields are set before the check below, which rejects
        // any parent that is a ViewTreeNode with IllegalStateException.
        this.expandState = parent.getExpandState();
        if (parent instanceof ViewTreeNode) {
            throw new IllegalStateException("Check failed.");
        }
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final void bind(DismissibleViewHolder viewHolder) {
        // Holders of any other type are rejected before the base bind runs, so the view casts
        // below cannot fail.
        if (!(viewHolder instanceof ExpandedItemState)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        super.bind(viewHolder);
        ExpandedItemState state = (ExpandedItemState) viewHolder;

        String title = this.item.title;
        boolean titleEmpty = title == null || title.length() == 0;
        // Each text view is set to GONE when its text is null or empty, so blank lines take no
        // space.
        state.titleView.setVisibility(titleEmpty ? View.GONE : View.VISIBLE);
        if (!titleEmpty) state.titleView.setText(title);

        CharSequence subtitle = this.subtitle;
        boolean subtitleEmpty = subtitle == null || subtitle.length() == 0;
        state.subtitleView.setVisibility(subtitleEmpty ? View.GONE : View.VISIBLE);
        if (!subtitleEmpty) state.subtitleView.setText(subtitle);

        String summary = this.summary;
        boolean summaryEmpty = summary == null || summary.length() == 0;
        state.summaryView.setVisibility(summaryEmpty ? View.GONE : View.VISIBLE);
        if (!summaryEmpty) state.summaryView.setText(summary);

        // At most two lines, which fits the title-plus-label summary built for a single pair.
        state.summaryView.setMaxLines(2);

        state.hiddenView.setVisibility(View.GONE);
    }

    @Override
    public final void onChildClick(IconPack actionHandler, DismissibleViewHolder viewHolder,
            View view) {
        // The holder is cast to IconHeaderHolder so its icon view can be handed to the click
        // handler. Any other child view falls through to the base handling.
        if (view.getId() == R.id.expand_button) {
            ImageView iconView = ((IconHeaderHolder) viewHolder).iconView;
            this.clickHandler.onWidgetTapped(this.item, actionHandler, this, iconView);
        } else {
            super.onChildClick(actionHandler, viewHolder, view);
        }
    }

    @Override
    public final void setExpandState(int state) {
        // The owner is updated first, so getExpandState afterwards matches the state the owner was
        // given.
        this.owner.setExpandState(state);
        this.expandState = state;
    }

    @Override
    public final int getExpandState() {
        return this.expandState;
    }

    @Override
    public final boolean canHandleCode(int filterType) {
        // Every code except 0x10 returns false without building the entry list.
        if (filterType != 0x10) return false;

        ArrayList entries = new ArrayList();

        // When a head item exists, only it is tested and the pairs are ignored. Otherwise each
        // pair's end entry is collected.
        AlertEntry head = this.headItem;
        if (head != null) {
            entries.add(head);
        } else {
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                DateRangePair pair = (DateRangePair) iterator.next();
                AlertEntry entry = (AlertEntry) pair.end;
                entries.add(entry);
            }
        }

        // True if any entry supports the filter. With no head and no pairs the list is empty and
        // the result is false.
        boolean hasMatch = false;
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            AlertEntry entry = (AlertEntry) iterator.next();
            Tagged filter = this.filter;
            if (entry.supports(filter)) {
                hasMatch = true;
            }
        }
        return hasMatch;
    }

    @Override
    public final ExpandableParent getOwner() {
        return this.owner;
    }
}
