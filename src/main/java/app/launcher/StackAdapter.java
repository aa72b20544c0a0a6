/*
 * Adapter for a stack of widgets. Each row inflates widget_stack_element into a WidgetViewHolder
 * and binds one WeatherWidget from items, which starts as EmptyShortcutList.EVENT_PROJECTION.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;

import java.util.List;

public final class StackAdapter extends AdapterBase {
    public final DismissibleViewHolder host;
    public final AdapterBase parent;
    public List items;

    public StackAdapter(DismissibleViewHolder host, ItemClickListener listener) {
        this.host = host;
        // The listener is stored as an AdapterBase and cast back to ItemClickListener for each
        // holder, so it must be both.
        this.parent = (AdapterBase) listener;
        this.items = EmptyShortcutList.EVENT_PROJECTION;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(DialogResult holder, int position) {
        WidgetViewHolder wholder = (WidgetViewHolder) holder;
        WeatherWidget info = (WeatherWidget) this.items.get(position);
        wholder.view = info;
        WidgetView binder = wholder.bindWidgetView(info);
        // The view is bound to the frame only once the frame has a width; before that, only
        // bindWidgetView runs.
        if (binder != null && wholder.frame.getWidth() != 0) {
            binder.bind(wholder.frame);
        }
    }

    @Override
    public final DialogResult onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WidgetViewHolder(this.host, (ItemClickListener) this.parent, ColorResolver.inflate(parent, R.layout.widget_stack_element));
    }

    @Override
    public final void onViewRecycled(DialogResult holder) {
        WidgetViewHolder wHolder = (WidgetViewHolder) holder;
        // A recycled holder reruns bindWidgetView with its last widget; one that was never bound
        // is skipped.
        if (wHolder.view != null) {
            wHolder.bindWidgetView(wHolder.view);
        }
    }
}
