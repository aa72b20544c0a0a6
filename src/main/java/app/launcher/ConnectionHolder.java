package app.launcher;

import android.content.Context;

/** Holds the context and the item repository that connection requests read. */
public final class ConnectionHolder implements SuggestionHost {
    public final Context context;
    public final LauncherItemRepository launcherItemRepository;

    public ConnectionHolder(Context context, LauncherItemRepository launcherItemRepository) {
        this.context = context;
        this.launcherItemRepository = launcherItemRepository;
    }
}
