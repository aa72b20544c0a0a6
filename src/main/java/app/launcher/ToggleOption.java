package app.launcher;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import dralalio.launcher.R;

/** A switch among the item options (the music category, say): switching it hands the new state to its action. */
public final class ToggleOption extends DetailsItem {
    public final ActionFunction onToggle;
    public final CharSequence title;
    public final CharSequence summary;
    public boolean checked;

    public ToggleOption(long stableId, ActionFunction onToggle, CharSequence title, CharSequence summary, boolean checked) {
        super(ActionType2.MEDIA, stableId, 1);
        this.onToggle = onToggle;
        this.title = title;
        this.summary = summary;
        this.checked = checked;
    }

    @Override
    public void onBind(DialogResult holder) {
        View view = holder.itemView;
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
            toggle.setChecked(checked);
        }
        view.setOnClickListener(clicked -> {
            checked = !checked;
            if (toggle != null) {
                toggle.setChecked(checked);
            }
            onToggle.invoke(checked);
        });
    }
}
