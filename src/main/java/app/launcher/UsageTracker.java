/*
 * Sorts app icons into five rank levels measured against a stored high-usage count, and decides
 * when rank data should be rebuilt. The count is read from preferences at construction and read
 * again whenever that key changes. A refresh sets a deadline and builds a RankUpdateTask.
 * Refreshes run when refreshIfDue finds the deadline passed, or when a feed change reports inter
 * ids or gids.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.os.SystemClock;

import core.TimeUtils;

import java.util.List;

public final class UsageTracker
        extends AbstractTrigger
        implements ClockListener,
                   FeedListener,
                   SharedPreferences.OnSharedPreferenceChangeListener,
                   TokenStore {
    public static final UsageTrackerCompanion Companion = new UsageTrackerCompanion();

    public final SharedPreferences prefs;
    public final Haptics sources;
    public final DefaultLauncherChecker clock;
    public final Colors callback;

    public long nextRefreshTime; // time when the rank refresh should take place
    /**
     * Mirrors an int preference but is held as a double, so the divisions in getRankIcon keep
     * their fractions.
     */
    public double highUsageCount;

    public UsageTracker(
            Marker20 source,
            Body callback,
            SharedPreferences prefs,
            Haptics sources,
            DefaultLauncherChecker clock,
            Colors cb) {
        super(new int[] {9}, false);

        this.prefs = prefs;
        this.sources = sources;
        this.clock = clock;
        this.callback = cb;

        final int default_ = 0;
        highUsageCount = prefs.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", default_);

        ((ActivityLauncher2) source).pendingEvents.addObserver(this);
        ((AppList) callback).addListener(this);

        // Keeps highUsageCount in step with later writes to the preference.
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    public void scheduleRefresh() {
        long day = 86400000L;
        // The interval is 7,200,000 ms (two hours) while the first start is recent within a
        // two-day window, otherwise 86,400,000 ms.
        long duration = TimeUtils.isRecent(clock.getFirstStartTime(), 2 * day)
                ? (day / 12)
                : day;
        nextRefreshTime = SystemClock.elapsedRealtime() + duration;

        new RankUpdateTask(sources.appList, sources.usageStats, sources.database, sources.prefs, sources.body);
    }

    public Integer getRankIcon(IconTarget icon) {
        double usage = highUsageCount / 128;
        // The count must exceed 3200 (25 × 128). At exactly 3200, usage is 25 and the method
        // returns null.
        boolean hasHighUsage = (usage > 25);

        if (hasHighUsage) {
            Integer rankIcon = icon.rank;
            if (rankIcon != null) {
                // Example: a count of 10000 and a rank of 300 give a ratio of 0.03, which falls
                // below 0.04, so the level is 2.
                double iconRatio = rankIcon / highUsageCount;

                return iconRatio < 0.005
                        ? Integer.valueOf(0)
                        : iconRatio < 0.01
                                ? Integer.valueOf(1)
                                : iconRatio < 0.04
                                        ? Integer.valueOf(2)
                                        : iconRatio < 0.07
                                                ? Integer.valueOf(3)
                                                : Integer.valueOf(4);
            }
        }

        return null;
    }

    @Override
    public void refreshIfDue() {
        // Schedule a refresh if the timer is expired.
        if (SystemClock.elapsedRealtime() > nextRefreshTime) {
            scheduleRefresh();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (Objects2.equals(key, "dralalio.launcher.key.HIGH_USAGE_COUNT_v2")) {
            final int default_ = 0;
            highUsageCount = this.prefs.getInt("dralalio.launcher.key.HIGH_USAGE_COUNT_v2", default_);
        }
    }

    @Override
    public void onFinished() {
        // Do nothing.
    }

    @Override
    public void onFeedChanged(
            FeedList feedList,
            List added,
            List updated,
            List interIds,
            List gids,
            boolean reset,
            boolean unchanged) {
        // Added or updated items alone do not trigger a refresh.
        if (!(((List) interIds).isEmpty()) || !(((List) gids).isEmpty())) {
            scheduleRefresh();
        }
    }
}
