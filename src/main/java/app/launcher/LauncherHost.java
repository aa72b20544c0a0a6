package app.launcher;

import android.content.Context;

/** What an app selection screen's model reaches (LauncherModel.host): the screen's context, its feed and the editor's parts. */
public final class LauncherHost {
    public final Context context;
    public final FeedList feed;
    public final DetailsRef details;

    public LauncherHost(DetailsRef details, FeedList feed) {
        this.context = details.context;
        this.feed = feed;
        this.details = details;
    }
}
