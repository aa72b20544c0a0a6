/*
 * Watches one activity through the app's lifecycle callbacks so that, if that activity is
 * destroyed without ever being started, a later pause can force its stop. onActivityStarted and
 * onActivityDestroyed only record facts about the watched instance. onActivityPaused checks those
 * facts and, through queueOnStop, posts ActivityThread's performStopActivity using the reflected
 * hooks in ActivityRecreator.
 */
package app.launcher;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * Watches the activity being recreated (below API 28) and, once the old instance is paused
 * after having been destroyed without a start, queues its onStop through ActivityThread.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Compared by identity with the paused activity's mToken, and cleared once the stop has been
     * queued.
     */
    public Object currentlyRecreatingToken;
    public Activity activity;
    /**
     * Taken at construction because the activity field is nulled on destroy, yet the pause check
     * still has to match the original instance.
     */
    public final int recreatingHashCode;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
        this.recreatingHashCode = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // All of these must hold: destroyed, not yet queued and never started. Any activity's
        // pause reaches here, so queueOnStop matches token and hash before posting.
        if (this.destroyed && !this.stopQueued && !this.started
                && queueOnStop(this.currentlyRecreatingToken, this.recreatingHashCode, activity)) {
            this.stopQueued = true;
            this.currentlyRecreatingToken = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }

    private static boolean queueOnStop(Object recreatingToken, int recreatingHashCode, Activity activity) {
        try {
            final Object token = ActivityRecreator.activityToken.get(activity);
            // A different token or hash means the paused activity is not the one being recreated,
            // so nothing is posted.
            if (token != recreatingToken || activity.hashCode() != recreatingHashCode) {
                return false;
            }
            final Object activityThread = ActivityRecreator.activityInstance.get(activity);
            // Posted at the front of the main looper's queue so the stop runs before the messages
            // already waiting.
            ActivityRecreator.handler.postAtFrontOfQueue(() -> {
                try {
                    if (ActivityRecreator.tokenFieldA != null) {
                        ActivityRecreator.tokenFieldA.invoke(activityThread, token, false, "AppCompat recreation");
                    } else {
                        ActivityRecreator.tokenFieldB.invoke(activityThread, token, false);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with Unable to stop is
                    // rethrown. Other runtime exceptions end here. Other throwables, including
                    // reflection's InvocationTargetException, are logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
            });
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
