package app.launcher;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The home list's widget row (WidgetSection, view type 57): the widget stack, a page per widget, each bound in its
 * frame by the stack's adapter (StackAdapter, WidgetViewHolder); a long press on a widget is the row's.
 */
public final class WidgetStackHolder extends DismissibleViewHolder {
    public final StackAdapter stack;

    public WidgetStackHolder(ItemClickListener adapter, RecyclerView view) {
        super(adapter, view, true);
        this.stack = new StackAdapter(this, adapter);
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(view);
        view.setAdapter(this.stack);
    }

    /** Shows the section's widgets in the stack. */
    public final void show(List widgets) {
        this.stack.items = widgets;
        this.stack.notifyDataSetChanged();
    }
}
