/*
 * List item that shows a label with a pluralized count of its widget list and forwards clicks to
 * an optional callback. bind fills a TextItemHolder, and onClick passes the item itself to the
 * callback.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import dralalio.launcher.R;

import java.util.List;

public final class WidgetCountItem extends ItemModelBase {
    public final FunctionReferenceBase callback;
    public final List items;
    public final Context context;
    public final IconKey holderType;

    @Override
    public final void bind(DismissibleViewHolder event) {
        // Only a TextItemHolder can show this item; any other holder fails fast with
        // IllegalArgumentException.
        if (!(event instanceof TextItemHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        TextItemHolder holder = (TextItemHolder) event;
        holder.titleView.setText(this.label);
        Resources resources = this.context.getResources();
        int count = this.items.size();
        List list = this.items;
        Object[] args = new Object[]{list.size()};
        // The list size both selects the plural form and fills the format argument. For example, 3
        // items selects the locale's form for 3 and inserts 3.
        String str = resources.getQuantityString(R.plurals.widgets_amount, count, args);
        TextItemHolder.bindTextDefaults(holder, 0, str, 0, 13);
        holder.setAction(bindingRef);
    }

    @Override
    public final void onClick(IconPack pack, DismissibleViewHolder holder, View view) {
        FunctionReferenceBase callback = this.callback;
        // The callback is optional; when it is null, clicks do nothing.
        if (callback != null) {
            ((ActionFunction) callback).invoke(this);
        }
    }

    public WidgetCountItem(ActionFunction callback, IconTarget defBinding, List items, BindingRef iconState, Context context) {
        super(defBinding, iconState);
        this.callback = (FunctionReferenceBase)callback;
        this.items = items;
        this.context = context;
        this.holderType = defBinding.userKey;
    }
}
