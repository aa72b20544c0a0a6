package app.launcher;

import com.google.android.gms.tasks.Task;

/** Firebase's HeartBeatController: records the heartbeats and hands out their header. */
public interface SyncCallback {
    Task scheduleSync();

    void runSync();
}
