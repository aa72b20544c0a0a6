package app.launcher;

import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Firebase's heartbeat storage: the time of the last global heartbeat, and the (UTC) days on which each user
 * agent was active, kept until the heartbeat header hands them out.
 */
public final class RateLimiterState {
    public final SharedPreferences preferences;

    public RateLimiterState(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static String formatDay(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** Whether no global heartbeat was sent yet on the day of now. */
    public synchronized boolean shouldLimit(long now) {
        long last = this.preferences.getLong("fire-global", -1L);
        return last < 0 || !formatDay(last).equals(formatDay(now));
    }

    /** Marks the global heartbeat of today as sent. */
    public synchronized void recordAttempt() {
        this.preferences.edit().putLong("fire-global", System.currentTimeMillis()).apply();
    }

    /** Records that userAgent was active on the day of now. */
    public synchronized void storeHeartBeat(long now, String userAgent) {
        Set<String> days = new HashSet<>(this.preferences.getStringSet(userAgent, new HashSet<>()));
        days.add(formatDay(now));
        Set<String> agents = new HashSet<>(this.preferences.getStringSet("agents", new HashSet<>()));
        agents.add(userAgent);
        this.preferences.edit().putStringSet(userAgent, days).putStringSet("agents", agents).apply();
    }

    /** The stored days by user agent, which are then cleared. */
    public synchronized Map<String, Set<String>> takeHeartBeats() {
        Map<String, Set<String>> result = new HashMap<>();
        SharedPreferences.Editor editor = this.preferences.edit();
        for (String agent : this.preferences.getStringSet("agents", new HashSet<>())) {
            result.put(agent, this.preferences.getStringSet(agent, new HashSet<>()));
            editor.remove(agent);
        }
        editor.remove("agents").apply();
        return result;
    }
}
