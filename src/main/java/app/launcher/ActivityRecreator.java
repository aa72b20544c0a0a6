/*
 * Looks up, once at class initialisation, the hidden ActivityThread and Activity members that
 * recreation needs, and keeps them in static fields that ActivityCallbacks reads. Every lookup
 * catches any Throwable and yields null, so loading this class never fails and users must cope
 * with a null hook.
 */
package app.launcher;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The reflected ActivityThread hooks that recreating an activity below API 28 needs (androidx's
 * ActivityRecreator): each is null where the platform does not have it.
 */
public final class ActivityRecreator {
    /**
     * Bound to the main looper, so a posted stop runs on the UI thread.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null when ActivityThread cannot be loaded, which makes every method lookup below return
     * null.
     */
    public static final Class<?> activityClass = findActivityThreadClass();
    // Activity.mMainThread and Activity.mToken
    public static final Field activityInstance = findField("mMainThread");
    /**
     * Made accessible here so ActivityCallbacks can read them from any activity instance.
     */
    public static final Field activityToken = findField("mToken");
    // ActivityThread.performStopActivity(IBinder, boolean, String) and (IBinder, boolean)
    public static final Method tokenFieldA = findMethod(activityClass, "performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method tokenFieldB = findMethod(activityClass, "performStopActivity", IBinder.class, boolean.class);
    // ActivityThread.requestRelaunchActivity, used on API 26 and 27 only
    public static final Method transactMethod = findRelaunchMethod(activityClass);

    private ActivityRecreator() {
    }

    private static Class<?> findActivityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(Class<?> owner, String name, Class<?>... parameterTypes) {
        if (owner == null) {
            return null;
        }
        try {
            Method method = owner.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findRelaunchMethod(Class<?> owner) {
        if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
            return null;
        }
        // The nine parameter types must match the platform signature exactly, or getDeclaredMethod
        // throws and null is returned.
        return findMethod(owner, "requestRelaunchActivity", IBinder.class, List.class, List.class, int.class,
                boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);
    }
}
