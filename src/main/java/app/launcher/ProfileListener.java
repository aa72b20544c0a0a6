package app.launcher;

import android.content.Intent;

/** Receives the profile broadcasts (profile added or removed) with the intent's action. */
public interface ProfileListener extends BroadcastListener {
    void onProfileIntent(Intent intent, String action);

    /** The profile receiver's listener list (ClockProvider) hands its broadcasts on here. */
    @Override
    default void onReceive(Intent intent, String action) {
        onProfileIntent(intent, action);
    }
}
