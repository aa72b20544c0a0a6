package app.launcher;

import android.os.Vibrator;

/** A haptic effect of one type on the launcher's vibrator, with the callback that hears about it. */
public final class HapticEffect {
    public final PrefsProvider provider;
    public final Vibrator vibrator;
    public final int effectType;
    public final Callback8 callback;

    public HapticEffect(PrefsProvider provider, Vibrator vibrator, int effectType, Callback8 callback) {
        this.provider = provider;
        this.vibrator = vibrator;
        this.effectType = effectType;
        this.callback = callback;
    }
}
