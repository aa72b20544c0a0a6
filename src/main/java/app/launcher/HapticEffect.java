package app.launcher;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import java.util.Set;

/** A haptic effect of one type on the launcher's vibrator, with the callback that hears about it. */
public final class HapticEffect implements ViewUpdater {
    public final PrefsProvider provider;
    public final Vibrator vibrator;
    public final int effectType;
    public final ActionFunction callback;

    public HapticEffect(PrefsProvider provider, Vibrator vibrator, int effectType, ActionFunction callback) {
        this.provider = provider;
        this.vibrator = vibrator;
        this.effectType = effectType;
        this.callback = callback;
    }

    /**
     * Plays the effect for the view: the callback's composition of primitives where the vibrator
     * supports the effect's primitive, else the plain haptic feedback.
     */
    public boolean attach(View view) {
        if (!this.provider.isHapticEnabled() || this.vibrator == null) {
            return false;
        }
        if (((Set<?>) this.provider.supportedEffects).contains(this.effectType)) {
            VibrationEffect.Composition composition = VibrationEffect.startComposition();
            this.callback.invoke(new ProgressAnimator(composition));
            this.vibrator.vibrate(composition.compose());
            return true;
        }
        return this.provider.performHaptic(view);
    }

    /** Plays the effect for the view (the unlocked Pro screen's card). */
    public void start(View view) {
        attach(view);
    }

    /** Plays the effect for the view (the flung large button). */
    public void perform(View view) {
        attach(view);
    }

    /** Plays the effect on the root view (the arcade game's bounces). */
    @Override
    public void setRoot(ViewGroup root) {
        attach(root);
    }

    /** Plays the effect on the view that moved (a swipe). */
    @Override
    public void update(View view) {
        attach(view);
    }
}
