package app.launcher;

import b.StoredPurchase;
import dralalio.launcher.savesystem.Database;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** What was read from the launcher database at start: the home slots, widgets, shortcuts, feed entries and stored purchases. */
public final class FeedSnapshot {
    public final Database database;
    /** The highest slot index among the apps. */
    public final int count;
    public final List<AppEntry> apps;
    public final ArrayList deleteRequests;
    public final ArrayList widgetInfos;
    /** The feed entries in their stored order; {@link #entries} is the same as a list. */
    public final FeedItem[] entryArray;
    public final List<FeedItem> entries;
    /** The purchases stored on the device (SubscriptionGate builds the entitlements from them). */
    public final List<StoredPurchase> list;

    public FeedSnapshot(Database database, int count, List<AppEntry> apps, ArrayList deleteRequests,
            ArrayList widgetInfos, FeedItem[] entryArray, List<StoredPurchase> list) {
        this.database = database;
        this.count = count;
        this.apps = apps;
        this.deleteRequests = deleteRequests;
        this.widgetInfos = widgetInfos;
        this.entryArray = entryArray;
        this.entries = Arrays.asList(entryArray);
        this.list = list;
    }
}
