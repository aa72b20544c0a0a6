package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The feed of the apps the user set something for (feed type 2): its items, as any feed, and for each
 * the time it was added, kept in the preferences so that the most recent ones can be found.
 */
public final class ItemTypes extends FeedList {
    public static final int FEED_TYPE = 2;
    private static final String KEY_TIMES = "dralalio.launcher.key.PREFERENCE_FEED_TIMES";

    public final EmptyMarker repository;
    public final SharedPreferences preferences;
    /** When each item was added, by its key. */
    public final LinkedHashMap<FeedKey, Long> feedsByKey = new LinkedHashMap<>();

    public ItemTypes(AppList owner, EmptyMarker repository, SharedPreferences preferences) {
        super(owner, FEED_TYPE, 0, Collections.emptyList(), null);
        this.repository = repository;
        this.preferences = preferences;
        readTimes();
    }

    /** Adds an item, noting the time. */
    public final boolean accept(IconTarget item) {
        synchronized (feedsByKey) {
            feedsByKey.put(item.componentKey, System.currentTimeMillis());
            writeTimes();
        }
        return add(item);
    }

    public final List<IconTarget> getAll() {
        return getSnapshot();
    }

    public final List<IconTarget> getItems() {
        return this.items;
    }

    /** The times the items were added. */
    public final Collection<Long> getValues() {
        synchronized (feedsByKey) {
            return new ArrayList<>(feedsByKey.values());
        }
    }

    /** Each item's key with the time it was added, oldest first. */
    public final List<Map.Entry<FeedKey, Long>> readAll() {
        synchronized (feedsByKey) {
            return new ArrayList<>(feedsByKey.entrySet());
        }
    }

    private void readTimes() {
        String stored = preferences.getString(KEY_TIMES, "");
        if (stored == null || stored.isEmpty()) {
            return;
        }
        for (String entry : stored.split(";")) {
            String[] parts = entry.split(":");
            if (parts.length != 3) {
                continue;
            }
            try {
                feedsByKey.put(new FeedKey(Integer.parseInt(parts[0]), Integer.parseInt(parts[1])), Long.parseLong(parts[2]));
            } catch (NumberFormatException e) {
                // a damaged entry is left out
            }
        }
    }

    private void writeTimes() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<FeedKey, Long> entry : feedsByKey.entrySet()) {
            if (text.length() > 0) {
                text.append(';');
            }
            text.append(entry.getKey().sub).append(':').append(entry.getKey().typ).append(':').append(entry.getValue());
        }
        preferences.edit().putString(KEY_TIMES, text.toString()).apply();
    }
}
