package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** A dialog sheet tile with a title: the base of the sheet's checkable and plain tiles. */
public abstract class ObjectThread extends RecyclerViewHolder {
    public final DialogSheetAdapter adapter;
    public final TextView titleView;

    public ObjectThread(DialogSheetAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = view.findViewById(R.id.header_text_view);
    }

    /** Shows the tile's title and whether it can be clicked. */
    public void bind(BaseItem item) {
        if (titleView != null) {
            titleView.setText(item.INSTANCE_PROJECTION);
        }
        itemView.setClickable(item.ENTERPRISE_PROJECTION);
    }
}
