package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/** Host view that renders a widget provider's preview layout in the widget picker. */
public final class PreviewHostView extends AppWidgetHostView {
    public PreviewHostView(Context context) {
        super(context);
    }
}
