/*
 * Binds a CompoundItem onto a list row made of an optional compound button, a secondary text line
 * and an optional icon. The constructor looks up the three views and wires click and long-click
 * handlers through the host adapter. bindItem then applies the checked state, the text, the
 * enabled state and an optional per-item callback, and finally handles the icon. An icon load
 * started by an earlier bind is cancelled before a new one may begin, and that job is kept in
 * imageJob. Both bind overrides cast to CompoundItem and delegate to bindItem.
 */
package app.launcher;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import dralalio.launcher.R;
import kotlinx.coroutines.Job;

public final class CheckableItemHolder extends ObjectThread {

    public final CompoundButton compoundButton;
    public final TextView secondaryText;
    public final AppCompatImageView iconView;
    public final DialogSheetAdapter host;

    public Job imageJob;

    public CheckableItemHolder(
            final DialogSheetAdapter host,
            final View view) {
        super(host, view);

        this.host = host;

        compoundButton = view.findViewById(R.id.compound_button);
        secondaryText = view.findViewById(R.id.secondary_text_view);
        iconView = view.findViewById(R.id.icon_image_view);

        host.setItemClickListener(this, view, new ItemAction(host, 1));

        view.setOnLongClickListener(
                new LongClickListener(
                        this,
                        new ComponentFactory(23),
                        host,
                        1));
    }

    public final void bindItem(final CompoundItem item) {
        super.bind(item);

        if (compoundButton != null) {
            compoundButton.setChecked(item.compact);
        }

        final CharSequence text = item.text;
        final boolean isTextNullOrEmpty = text == null || text.length() == 0;

        // A null or zero-length text hides the line entirely; setText is only called when there is
        // something to show.
        secondaryText.setVisibility(isTextNullOrEmpty ? View.GONE : View.VISIBLE);
        if (!isTextNullOrEmpty) {
            secondaryText.setText(text);
        }

        // Clickability and enabled state both follow item.enabled, so a disabled item ignores taps
        // and draws as disabled.
        this.itemView.setClickable(item.enabled);
        this.itemView.setEnabled(item.enabled);

        // The optional callback receives the holder after the text and state are applied but
        // before the icon is handled.
        final Callback8 fallbackMode = item.fallbackMode;
        if (fallbackMode != null) {
            fallbackMode.invoke(this);
        }

        if (iconView != null) {
            // A holder is reused for other items, so a load started for the previous item is
            // cancelled and forgotten before a new one may start.
            final Job job = imageJob;
            if (job != null) {
                job.cancel(null);
                imageJob = null;
            }

            // Visibility depends only on startSpan, so the view can be visible with no drawable
            // while a background load is running.
            iconView.setVisibility(item.startSpan != null
                    ? View.VISIBLE
                    : View.GONE);

            // No icon at hand yet: clear the view and load it in the background.
            if (!item.startMissing) {
                iconView.setImageDrawable(null);

                imageJob = CoroutineLauncher.launch(
                        host.switchRenderer,
                        null,
                        0,
                        new ImageLoadJob(
                                item,
                                host,
                                iconView,
                                null),
                        3);
            } else {
                iconView.setImageDrawable(item.icon);
            }
        }
    }

    @Override
    public final void bind(final BindableItem item) {
        // Passing anything other than a CompoundItem throws ClassCastException here.
        bindItem((CompoundItem) item);
    }

    @Override
    public final void bind(final BaseItem item) {
        bindItem((CompoundItem) item);
    }

}
