package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** The holder of an expandable row: its icon and title, a subtitle, a summary and a view shown only while hidden. */
public class ExpandedItemState extends IconHeaderHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView summaryView;
    public final View hiddenView;

    public ExpandedItemState(ItemClickListener listener, View view) {
        super(listener, view, IconSizes.NORMAL, true, true);
        this.titleView = this.headerView;
        this.subtitleView = view.findViewById(R.id.secondary_text_view);
        this.summaryView = view.findViewById(R.id.description_text_view);
        this.hiddenView = view.findViewById(R.id.hidden_view);
    }
}
