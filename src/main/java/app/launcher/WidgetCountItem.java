package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.List;

public final class WidgetCountItem extends ItemModelBase {
    public final FunctionReferenceBase callback;
    public final List items;
    public final Context context;
    public final IconKey holderType;

    @Override
    public final void bind(DismissibleViewHolder event) {
        View itemView = event.itemView;
        TextView title = itemView.findViewById(R.id.header_text_view);
        if (title != null) {
            title.setText(this.label);
        }
        Resources resources = this.context.getResources();
        int count = this.items.size();
        String str = resources.getQuantityString(R.plurals.widgets_amount, count, count);
        TextView amount = itemView.findViewById(R.id.secondary_text_view);
        if (amount != null) {
            amount.setText(str);
            amount.setMaxLines(1);
        }
    }

    @Override
    public final void onClick(IconPack pack, DismissibleViewHolder holder, View view) {
        FunctionReferenceBase callback = this.callback;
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
