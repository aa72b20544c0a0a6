/*
 * Caches the time, icon, description and divider views of a timeline row and fills them from a
 * TimelineItem. The constructor finds each view by id once, clears the icon background and
 * installs a long-click listener built from the factory and a ViewActionDispatcher. bind casts its
 * argument to TimelineItem, so any other BindableItem throws ClassCastException.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class TimelineViewHolder extends RecyclerViewHolder {

    public final TextView timeText;
    public final ImageView iconView;
    public final TextView descriptionText;
    public final View dayDivider;

    public TimelineViewHolder(HolderFactory factory, View root) {
        super(root);
        this.timeText = (TextView) root.findViewById(R.id.time_text_view);
        this.iconView = (ImageView) root.findViewById(R.id.icon_image_view);
        this.descriptionText = (TextView) root.findViewById(R.id.description_text_view);
        this.dayDivider = root.findViewById(R.id.day_divider);

        this.iconView.setBackground(null);

        ViewActionDispatcher dispatcher = new ViewActionDispatcher(0xF, factory);
        factory.getClass();
        root.setOnLongClickListener(
                new LongClickListener(this, dispatcher, factory, 1));
    }

    @Override
    public final void bind(BindableItem item) {
        TimelineItem entry = (TimelineItem) item;

        this.timeText.setText(entry.title);
        this.iconView.setImageDrawable(entry.icon);
        this.descriptionText.setText(entry.description);

        // The divider is shown only when the item's showDivider flag is set; otherwise it is GONE
        // and takes no space.
        int dividerVisibility = entry.showDivider ? View.VISIBLE : View.GONE;
        this.dayDivider.setVisibility(dividerVisibility);
    }
}
