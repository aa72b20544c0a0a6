package app.launcher;

import android.media.session.MediaController;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Registered by the media controls on a session they made the tracker follow without a media notification:
 * once the session is gone, the tracker stops following it and chooses the session to show again.
 */
public final class TrackerCallback extends MediaController.Callback {
    public final MediaSessionTracker tracker;
    public final MediaController controller;

    public TrackerCallback(MediaSessionTracker tracker, MediaController controller) {
        this.tracker = tracker;
        this.controller = controller;
    }

    @Override
    public final void onSessionDestroyed() {
        controller.unregisterCallback(this);
        MediaSessionTracker tracker = this.tracker;
        Set<String> packages = new LinkedHashSet<>(tracker.packages);
        packages.remove(controller.getPackageName());
        tracker.packages = packages;
        Set<MediaController> controllers = new LinkedHashSet<>(tracker.controllers);
        controllers.remove(controller);
        tracker.controllers = controllers;
        tracker.publish(tracker.activeControllers);
    }
}
