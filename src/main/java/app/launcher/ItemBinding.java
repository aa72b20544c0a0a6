package app.launcher;

import android.content.Context;

/** What the container builds under this name: the services it is handed. */
public final class ItemBinding implements Timer {
    public final AppEnvironment appEnvironment;
    public final ValueHolder3 valueHolder3;

    /** The context and view type an item row is built with (DialogActionHandler kind 23). */
    public final Context context;
    public final int viewType;

    public ItemBinding(AppEnvironment appEnvironment, ValueHolder3 valueHolder3) {
        this.appEnvironment = appEnvironment;
        this.valueHolder3 = valueHolder3;
        this.context = null;
        this.viewType = 0;
    }

    public ItemBinding(Context context, int viewType) {
        this.appEnvironment = null;
        this.valueHolder3 = null;
        this.context = context;
        this.viewType = viewType;
    }
}
