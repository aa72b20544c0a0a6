package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A switch among the item options (the music category, say), shown in a CheckableHolder: a click goes to the
 * sheet's handler (AppActionHandler), which acts on the switch's shown state and binds the row again.
 */
public final class ToggleOption extends DetailsItem {
    /** Makes the row's icon from a Context. */
    public final ActionFunction iconLoader;
    public final CharSequence title;
    public final CharSequence summary;
    public boolean checked;

    public ToggleOption(long stableId, ActionFunction iconLoader, CharSequence title, CharSequence summary, boolean checked) {
        super(ActionType2.MEDIA, stableId, 1);
        this.iconLoader = iconLoader;
        this.title = title;
        this.summary = summary;
        this.checked = checked;
    }

    @Override
    public boolean canExpand() {
        return true;
    }

    @Override
    public void onBind(DialogResult holder) {
        View view = holder.itemView;
        ImageView iconView = view.findViewById(R.id.icon_image_view);
        if (iconView != null) {
            iconView.setImageDrawable((Drawable) iconLoader.invoke(view.getContext()));
        }
        TextView titleView = view.findViewById(R.id.header_text_view);
        if (titleView != null) {
            titleView.setText(title);
        }
        TextView summaryView = view.findViewById(R.id.secondary_text_view);
        if (summaryView != null) {
            summaryView.setText(summary);
            summaryView.setVisibility(summary == null ? View.GONE : View.VISIBLE);
        }
        CompoundButton toggle = view.findViewById(R.id.compound_button);
        if (toggle != null) {
            // Bound again in the same row: the handler has switched it
            if (toggle.getTag() == this) {
                checked = !checked;
            }
            toggle.setTag(this);
            toggle.setChecked(checked);
        }
    }
}
