package app.launcher;

import android.app.Activity;
import java.util.LinkedHashMap;

/** The callbacks waiting for an activity of the launcher, with what each waits for; removed when their flow closes. */
public final class ChannelRegistry {
    public final LinkedHashMap<Object, Activity> activities = new LinkedHashMap<>();
    public final LinkedHashMap<Object, LaunchSpec> specs = new LinkedHashMap<>();

    public synchronized void enqueue(Activity activity, LaunchSpec spec, Object callback) {
        activities.put(callback, activity);
        specs.put(callback, spec);
    }

    public synchronized void remove(Object callback) {
        activities.remove(callback);
        specs.remove(callback);
    }
}
