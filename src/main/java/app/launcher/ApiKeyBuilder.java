package app.launcher;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import org.koin.core.context.GlobalContext;

/**
 * Two originals under one name: GlobalContext's started container and the lock it is set under, and the
 * activity starter (its instance, DEFAULT) that starts intents and pending intents for the launcher; beside them
 * the restricted settings guide ({@link #listeners}).
 */
public final class ApiKeyBuilder {
    public static final Object lock = GlobalContext.INSTANCE;
    public static DependencyContainer container;

    public static final ApiKeyBuilder instance = new ApiKeyBuilder();
    public static final ApiKeyBuilder DEFAULT = instance;
    /** The restricted settings guide that comes before the usage access screen. */
    public static final RestrictedSettingsGuide listeners = RestrictedSettingsGuide.INSTANCE;

    private ApiKeyBuilder() {
    }

    /** A Play services API client key; the kind only tells the keys apart. */
    public ApiKeyBuilder(int kind) {
    }

    /** Starts the intent with the options (a new task when not started from an activity). */
    public final void start(Context context, Intent intent, Bundle options) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent, options);
        } catch (ActivityNotFoundException | SecurityException e) {
            throw new ActivityLaunchFailedException(e);
        }
    }

    // Kotlin default-argument bridges: bit 2 of mask leaves the options out.
    public static void startIntent(ApiKeyBuilder starter, Context context, Intent intent, Bundle options, int mask) {
        starter.start(context, intent, (mask & 4) != 0 ? null : options);
    }

    public static void dispatch(ApiKeyBuilder starter, Context context, Intent intent, Bundle options, int mask) {
        startIntent(starter, context, intent, options, mask);
    }

    /** Sends the pending intent, growing it out of the view; false when it was cancelled. */
    public static boolean tryLaunchSessionActivity(Context context, View view, PendingIntent pendingIntent, Bundle options) {
        Bundle launchOptions = options;
        if (launchOptions == null && view != null) {
            launchOptions = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        }
        try {
            pendingIntent.send(context, 0, null, null, null, null, launchOptions);
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }

    /** Sends the pending intent with fillIn merged into it. */
    public static void send(Context context, View view, PendingIntent pendingIntent, Intent fillIn) {
        Bundle options = view == null ? null
                : ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
        try {
            pendingIntent.send(context, 0, fillIn, null, null, null, options);
        } catch (PendingIntent.CanceledException e) {
            ErrorLogger.log(e);
        }
    }
}
