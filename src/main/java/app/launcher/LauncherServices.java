package app.launcher;

import android.content.Context;

/** The process-wide services the link and history records are made with: context, current user and label indexer. */
public final class LauncherServices {
    private static volatile LauncherServices instance;

    public final Context context;
    public final UserHandleInfo user;
    public final LabelIndexer labelIndexer;

    public LauncherServices(Context context, UserHandleInfo user, LabelIndexer labelIndexer) {
        this.context = context;
        this.user = user;
        this.labelIndexer = labelIndexer;
        instance = this;
    }

    public static LauncherServices getInstance() {
        LauncherServices services = instance;
        if (services == null) {
            throw new IllegalStateException("LauncherServices has not been created");
        }
        return services;
    }
}
