package app.launcher;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import java.lang.ref.WeakReference;
import java.util.Locale;
import kotlin.random.Random;

/** What the device allows: the notification integration (not on low-RAM devices), the maker, the resumed activity. */
public final class AppContext2 {
    /** The launcher activity that is resumed now; its referent is null while none is. */
    public static volatile WeakReference<AppContext3> currentActivityRef = new WeakReference<>(null);

    public static final RandomHolder EVENT_PROJECTION = new RandomHolder();

    public final Context context;
    /** Low-RAM devices give no notification-listener access, so the notification integration is off there. */
    public final boolean notificationAccess;
    /** The notification onboarding and settings are offered only where the integration works. */
    public final boolean onboardingEnabled;

    public AppContext2(Context context) {
        this.context = context;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean lowRam = activityManager != null && activityManager.isLowRamDevice();
        this.notificationAccess = !lowRam;
        this.onboardingEnabled = !lowRam;
    }

    public static boolean isManufacturer(String name) {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer != null && manufacturer.toLowerCase(Locale.ROOT).equals(name);
    }

    /** The source of random numbers for the animations. */
    public static final class RandomHolder {
        public Random getRandomSource() {
            return Random.Default;
        }
    }
}
