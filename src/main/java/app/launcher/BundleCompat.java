/*
 * Static helpers that read typed Parcelable extras from a Bundle or Intent under fixed keys,
 * register a back callback and build empty resolve flags, all through the class-typed platform
 * calls added in API 33. Each getter returns its value as Object, so callers must cast it, and the
 * platform gives null when the key is missing or holds a value of another type.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.UserHandle;
import android.widget.RemoteViews;
import android.window.OnBackInvokedDispatcher;

/**
 * Compatibility helpers for API-dependent code.
 */
public abstract class BundleCompat {

    public static Object getUser(Bundle extras) {
        return extras.getParcelable("android.intent.extra.USER", UserHandle.class);
    }

    public static Object getComponentName(Bundle extras) {
        return extras.getParcelable("android.intent.extra.COMPONENT_NAME", ComponentName.class);
    }

    /**
     * The expected type comes from the caller, so a wrong class yields null rather than a cast
     * failure here.
     */
    public static Object getPinItemRequest(Intent intent, Class<?> clazz) {
        return intent.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST", clazz);
    }

    public static Object getSenderPerson(Bundle extras, Class<?> clazz) {
        return extras.getParcelable("sender_person", clazz);
    }

    public static Object getPicture(Bundle extras) {
        return extras.getParcelable("android.picture", Bitmap.class);
    }

    public static Object getMessagingUser(Bundle extras, Class<?> clazz) {
        return extras.getParcelable("android.messagingUser", clazz);
    }

    public static Object getMediaSessionToken(Bundle extras) {
        return extras.getParcelable("android.mediaSession", MediaSession.Token.class);
    }

    public static Object getRemoteCallback(Bundle extras) {
        return extras.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message.class);
    }

    /**
     * Unlike the other getters the key comes from the caller, but the stored value must still be
     * an ApplicationInfo.
     */
    public static Object getParcelableByKey(String key, Bundle extras) {
        return extras.getParcelable(key, ApplicationInfo.class);
    }

    public static Object getLargeIcon(Bundle extras) {
        // Typed only as Parcelable, so any parcelable stored under this key is returned.
        return extras.getParcelable("android.largeIcon.big", Parcelable.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedHandler callback) {
        // Priority 1000000 is above the default of 0, so this callback is invoked before
        // default-priority callbacks on the same dispatcher.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getWidgetPreview(Bundle extras) {
        return extras.getParcelable("appWidgetPreview", RemoteViews.class);
    }

    public static PackageManager.ResolveInfoFlags getResolveInfoFlags() {
        // A flags value of 0 asks for no extra matching options.
        return PackageManager.ResolveInfoFlags.of(0L);
    }
}
