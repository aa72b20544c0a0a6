package app.launcher;

import android.content.Context;

/** The launcher's widget host as its users take it: the context that owns it. */
public final class WidgetHost {
    public final Context owner;

    public WidgetHost(Context owner) {
        this.owner = owner;
    }
}
