package app.launcher;

import android.os.VibrationEffect;
import android.os.Vibrator;

import kotlin.Unit;

/**
 * A row of the haptics test sheet: plays its effect when tapped. Made with the primitive first it plays a
 * composition of that one primitive (Android 11 and later); made with the vibrator first, a predefined effect.
 */
public final class VibrateAction implements ScopedAction {
    public final Vibrator vibrator;
    public final int effect;
    public final boolean primitive;

    public VibrateAction(int primitiveId, Vibrator vibrator) {
        this.vibrator = vibrator;
        this.effect = primitiveId;
        this.primitive = true;
    }

    public VibrateAction(Vibrator vibrator, int effectId) {
        this.vibrator = vibrator;
        this.effect = effectId;
        this.primitive = false;
    }

    @Override
    public final Object invoke(Object sheet, Object view) {
        if (this.primitive) {
            this.vibrator.vibrate(VibrationEffect.startComposition().addPrimitive(this.effect).compose());
        } else {
            this.vibrator.vibrate(VibrationEffect.createPredefined(this.effect));
        }
        return Unit.INSTANCE;
    }
}
