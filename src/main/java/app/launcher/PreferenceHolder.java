package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of one settings row that a {@link ChildNode} binds into. */
public final class PreferenceHolder {
    public final View itemView;
    public final TextView titleView;
    public final TextView summaryView;
    public final ImageView iconView;
    /** The widget at the row's end (a switch for switch items), or null. */
    public final View switchView;

    public PreferenceHolder(View itemView, TextView titleView, TextView summaryView, ImageView iconView, View switchView) {
        this.itemView = itemView;
        this.titleView = titleView;
        this.summaryView = summaryView;
        this.iconView = iconView;
        this.switchView = switchView;
    }
}
