package app.launcher;

import java.util.ArrayList;

/** A folder of the "add to" sheet: its shortcut, its own feed and its items (the app a row adds joins them). */
public final class SelectionHolder {
    public final IconTarget target;
    public final ArrayList items;
    /** The folder's own feed (its pop-up), when the sheet lists it. */
    public final FeedList feed;

    public SelectionHolder(IconTarget target, ArrayList items) {
        this(target, null, items);
    }

    public SelectionHolder(IconTarget target, FeedList feed, ArrayList items) {
        this.target = target;
        this.feed = feed;
        this.items = items;
    }
}
