/*
 * List row that shows a non-empty group of widget items as a stack. Binding sizes the row from the
 * settings' getMaxPriority value and hands the items to the stack holder. A click asks the
 * controller to reload, and a long click dispatches a PendingState that pairs the section's own
 * widget with the first item.
 */
package app.launcher;

import android.view.View;

import java.util.Collection;
import java.util.List;

public final class WidgetSection extends ListItem implements LongClickableItem {
    public final IconTarget widgetItem;
    public final List items;
    public final HomeController callback;
    public final HomeFragment settings;

    @Override
    public final Model getVersion() {
        return this.version;
    }

    public final AlertRange version;

    public WidgetSection(final IconTarget widgetItem, final List items, final HomeController callback, final HomeFragment settings) {
        super(57, 412316860428L);
        this.widgetItem = widgetItem;
        this.items = items;
        this.callback = callback;
        this.settings = settings;
        this.version = new AlertRange(1, 0, 6, 0);
        // An empty list throws IllegalArgumentException, so a section always starts with at least
        // one item for onLongClick to pick.
        if (!(!((Collection) this.items).isEmpty())) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final void bind(final DismissibleViewHolder viewHolder) {
        final int maxPriority = this.settings.getMaxPriority();
        // The row is sized before the cast below, which throws unless the holder is a
        // WidgetStackHolder.
        ColorResolver.setHeight(viewHolder.rootView, maxPriority);
        ((WidgetStackHolder) viewHolder).show(this.items);
    }

    @Override
    public final void onClick(final IconPack actionHandler, final DismissibleViewHolder event, final View view) {
        this.callback.requestReload();
    }

    @Override
    public final boolean onLongClick(final Marker7 listener, final DismissibleViewHolder viewHolder, final View v) {
        StateDispatch.dispatch(listener, new PendingState(this.widgetItem, (IconTarget) CollectionUtils.first(this.items)));
        // Always reports the long click as handled.
        return true;
    }

    @Override
    public final int compareTo(final Object o) {
        return ItemComparator.compare(this, (ListItem) o);
    }

    @Override
    public final String toString() {
        return CommonHelpers.joinThree("Pwphsi(i=", CollectionUtils.joinToString((Iterable) this.items, null, null, null, null, 63), ")");
    }
}
