/*
 * Fills a shortcut preview dialog's content view. invoke receives the inflated root and sets the
 * icon from the task's icon field, read at call time. It then sets the label given at construction
 * and returns Unit.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlin.Unit;

/** Binds dialog_content_shortcut_preview: the preview's icon and its label. */
public final class PreviewBinder implements Callback8 {
    public final ShortcutPreviewTask task;
    public final CharSequence label;

    public PreviewBinder(ShortcutPreviewTask task, CharSequence label) {
        this.task = task;
        this.label = label;
    }

    @Override
    public final Object invoke(Object contentView) {
        // The root must contain both view ids; if either is absent, findViewById returns null and
        // the cast call throws.
        View root = (View) contentView;
        ((ImageView) root.findViewById(R.id.icon_image_view)).setImageDrawable(this.task.icon);
        ((TextView) root.findViewById(R.id.content_text_view)).setText(this.label);
        return Unit.INSTANCE;
    }
}
