package app.launcher;

import android.content.Intent;

/** Receives the profile broadcasts (profile added or removed) with the intent's action. */
public interface ProfileListener {
    void onProfileIntent(Intent intent, String action);
}
