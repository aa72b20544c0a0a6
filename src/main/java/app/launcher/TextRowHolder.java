package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** A row of a title and a text under it (TextItemHolder's views); its clicks go to the listener. */
public class TextRowHolder extends IconHeaderHolder {
    public final TextView titleView;
    public final TextView textView;

    public TextRowHolder(ItemClickListener listener, View view, int iconSize, boolean toggled, boolean useDrawable) {
        super(listener, view, iconSize, toggled, useDrawable);
        this.titleView = this.headerView;
        this.textView = (TextView) view.findViewById(R.id.content_text_view);
    }
}
