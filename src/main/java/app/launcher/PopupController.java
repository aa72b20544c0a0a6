package app.launcher;

import android.content.Context;

/** The callback and the application context that CompositeProvider puts together. */
public final class PopupController {
    public final PopupCallback callback;
    public final Context context;

    public PopupController(PopupCallback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }
}
