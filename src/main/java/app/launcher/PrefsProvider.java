/*
 * Gathers the launcher's haptic feedback state: it finds the device vibrator, records which
 * composition primitives it supports, and tracks the app's haptic preference together with the
 * system vibrate setting. The constructor registers this object for preference changes and
 * registers a SettingsObserver on two system settings. Each perform and scrollbar method checks
 * isHapticEnabled before acting. The effect factories build HapticEffect objects that share this
 * vibrator.
 */
package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;
import android.view.View;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PrefsProvider implements SharedPreferences.OnSharedPreferenceChangeListener, PinManager {
    public final SharedPreferences preferences;
    public final Vibrator vibrator;
    public final Handler mainHandler;
    public boolean hapticAllowed;
    /**
     * A set of the primitive ids the vibrator reports as supported. It is empty when there is no
     * vibrator or primitives are unavailable.
     */
    public final Object supportedEffects;
    public boolean systemVibrateOn;

    public PrefsProvider(Context context, SharedPreferences preferences) {
        this.preferences = preferences;
        this.mainHandler = new Handler(Looper.getMainLooper());
        boolean useVibratorManager = FeatureFlags.hasVibratorManager;
        Vibrator vibrator;
        if (useVibratorManager) {
            VibratorManager vibratorManager = (VibratorManager) SystemServices.getService(context, VibratorManager.class);
            vibrator = vibratorManager != null ? vibratorManager.getDefaultVibrator() : null;
        } else {
            vibrator = (Vibrator) SystemServices.getService(context, Vibrator.class);
        }
        this.vibrator = vibrator;
        Object obj = null;
        // Without a vibrator or primitive support, the set stays empty and the vibrator is never
        // queried.
        if (this.vibrator == null || !FeatureFlags.supportsPrimitives) {
            obj = java.util.Collections.EMPTY_SET;
        } else {
            // The same flag that chose VibratorManager also picks which ids to check: eight with
            // it, five without.
            int[] primitives = useVibratorManager
                    ? new int[]{1, 2, 3, 4, 5, 6, 7, 8}
                    : new int[]{1, 4, 5, 6, 7};
            // Answers come back by position, so position walks alongside the ids. For example, if
            // ids {1, 4, 5} return {true, false, true}, the set becomes {1, 5}, kept in that order
            // by the LinkedHashSet.
            boolean[] supported = this.vibrator.arePrimitivesSupported(Arrays.copyOf(primitives, primitives.length));
            Set<Integer> supportedSet = new LinkedHashSet<>();
            int position = 0;
            for (int primitive : primitives) {
                int nextPosition = position + 1;
                if (supported[position]) {
                    supportedSet.add(primitive);
                }
                position = nextPosition;
            }
            obj = supportedSet;
        }
        this.supportedEffects = obj;
        // Listeners are registered only for a real vibrator. Otherwise both flags are set false
        // below, and isHapticEnabled then always returns false.
        if (this.vibrator != null && this.vibrator.hasVibrator()) {
            // The preference defaults to true when the key has never been written.
            this.hapticAllowed = preferences.getBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true);
            ContentResolver contentResolver = context.getContentResolver();
            this.systemVibrateOn = isVibrateSettingOn(contentResolver);
            preferences.registerOnSharedPreferenceChangeListener(this);
            SettingsObserver settingsObserver = new SettingsObserver(this, contentResolver, this.mainHandler);
            contentResolver.registerContentObserver(Settings.System.getUriFor("vibrate_on"), false, settingsObserver);
            contentResolver.registerContentObserver(Settings.System.getUriFor("haptic_feedback_enabled"), false, settingsObserver);
            return;
        }
        this.hapticAllowed = false;
        this.systemVibrateOn = false;
    }

    /**
     * Requires both the app preference and the system setting to be on.
     */
    public boolean isHapticEnabled() {
        return this.hapticAllowed && this.systemVibrateOn;
    }

    // Falls back to the haptic feedback setting, then to enabled when neither setting exists
    public static boolean isVibrateSettingOn(ContentResolver resolver) {
        // valueOf stays null when a setting is missing, which moves the lookup to the next
        // fallback. Any stored value other than 1 counts as off.
        Boolean valueOf = null;
        try {
            valueOf = Settings.System.getInt(resolver, "vibrate_on") == 1;
        } catch (Settings.SettingNotFoundException e) {
        }
        if (valueOf != null) {
            return valueOf.booleanValue();
        }
        try {
            valueOf = Settings.System.getInt(resolver, "haptic_feedback_enabled") == 1;
        } catch (Settings.SettingNotFoundException e) {
        }
        if (valueOf != null) {
            return valueOf.booleanValue();
        }
        return true;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only this key is handled, and other preference changes are ignored. The value is reread
        // from the stored preferences using the same default of true.
        if (Objects2.areEqual(key, "dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK")) {
            this.hapticAllowed = this.preferences.getBoolean("dralalio.launcher.key.ALLOW_HAPTIC_FEEDBACK", true);
        }
    }

    public boolean performHaptic(View view) {
        if (!isHapticEnabled()) {
            return false;
        }
        Vibrator vibrator = this.vibrator;
        if (vibrator == null) {
            return false;
        }
        // Picks the first available path: feedback constant 16 with primitive support, constant 6
        // when the click flag is set, or else a direct 30 ms vibration.
        if (FeatureFlags.supportsPrimitives) {
            view.performHapticFeedback(16);
        } else if (FeatureFlags.useClickConstant) {
            view.performHapticFeedback(6);
        } else {
            vibrator.vibrate(30L);
        }
        return true;
    }

    public boolean performKeyboardHaptic(View view) {
        if (!isHapticEnabled()) {
            return false;
        }
        return view.performHapticFeedback(4);
    }

    /** A clock tick as the scrollbar moves onto another section. */
    public boolean onSectionSelected(View view) {
        if (!isHapticEnabled()) {
            return false;
        }
        return view.performHapticFeedback(4);
    }

    /** The scrollbar handle was let go: gesture end where the device has it, else a tick. */
    public boolean onScrollbarReleased(View view) {
        if (!isHapticEnabled()) {
            return false;
        }
        return view.performHapticFeedback(android.os.Build.VERSION.SDK_INT >= 30 ? 13 : 4);
    }

    /**
     * Builds the effect without checking isHapticEnabled.
     */
    public HapticEffect createEffect(int effectType, Callback8 callback) {
        return new HapticEffect(this, this.vibrator, effectType, callback);
    }

    /** The unlocked Pro screen's name for createEffect. */
    public HapticEffect animate(int effectType, Callback8 callback) {
        return createEffect(effectType, callback);
    }

    /**
     * Another name for createEffect.
     */
    public HapticEffect getUpdater(int effectType, Callback8 callback) {
        return createEffect(effectType, callback);
    }

    /** A composed effect whose callback adds primitives to a ProgressAnimator; played where the primitive is supported. */
    public HapticEffect bind(int primitive, ActionFunction callback) {
        return new HapticEffect(this, this.vibrator, primitive, callback);
    }

    /** The flung large button's name for bind. */
    public HapticEffect effect(int primitive, ActionFunction callback) {
        return bind(primitive, callback);
    }
}
