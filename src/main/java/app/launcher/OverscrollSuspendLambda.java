/*
 * A coroutine body that plays one haptic tick for a released rubber band. For each run, create
 * copies the layout and strength into a fresh instance, and invoke runs that copy. invokeSuspend
 * does the work without suspending.
 */
package app.launcher;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import dralalio.launcher.ui.RubberBandLayout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The tick a rubber band gives when it is let go at its extreme; [strength] (0..1) follows the release velocity. */
public final class OverscrollSuspendLambda extends SuspendLambda implements ScopedAction {
    public final RubberBandLayout layout;
    public final float strength;

    public OverscrollSuspendLambda(RubberBandLayout layout, float strength, Continuation continuation) {
        super(2, continuation);
        this.layout = layout;
        this.strength = strength;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new OverscrollSuspendLambda(this.layout, this.strength, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((OverscrollSuspendLambda) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any vibration.
        ResultUtils.throwOnFailure(result);
        PrefsProvider haptics = (PrefsProvider) RubberBandLayout.access$getHapticsManager$p(this.layout);
        // Nothing plays when haptics are off or the strength is zero or negative.
        if (!haptics.isHapticEnabled() || strength <= 0.0f) {
            return Unit.INSTANCE;
        }
        Vibrator vibrator = haptics.vibrator;
        // The composed tick needs API 30 and device support for the tick primitive; otherwise the
        // layout's generic haptic feedback is used.
        if (vibrator != null && Build.VERSION.SDK_INT >= 30
                && vibrator.areAllPrimitivesSupported(VibrationEffect.Composition.PRIMITIVE_TICK)) {
            // A primitive's scale must lie in 0..1, so strength is capped at 1; for example, 1.4
            // plays as 1.0.
            vibrator.vibrate(VibrationEffect.startComposition()
                    .addPrimitive(VibrationEffect.Composition.PRIMITIVE_TICK, Math.min(strength, 1.0f))
                    .compose());
        } else {
            haptics.performHaptic(this.layout);
        }
        return Unit.INSTANCE;
    }
}
