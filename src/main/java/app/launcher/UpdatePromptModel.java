package app.launcher;

import android.content.Context;

/** The container's holder of what the Pro screen's "app outdated" banner needs; the updater is the app context that opens the store page. */
public final class UpdatePromptModel {
    public final PurchaseScreenConfig settings;
    public final Context appUpdater;

    public UpdatePromptModel(PurchaseScreenConfig settings, Context appUpdater) {
        this.settings = settings;
        this.appUpdater = appUpdater;
    }
}
