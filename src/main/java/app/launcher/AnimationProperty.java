/*
 * Maps a numeric kind to one View float property for androidx spring animations. getValue and
 * setValue switch on the same kinds, and the threshold travels with the property for
 * AnimationHandle.
 */
package app.launcher;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import dralalio.launcher.util.SwitchCaseException;

/** A float property of a view that an {@link AnimationHandle} springs; {@code kind} picks the view property. */
public class AnimationProperty extends FloatPropertyCompat<Object> {
    /**
     * Valid kinds are 0 to 8; 8 is elevation, which has no AnimationHandle constant. An unknown
     * kind is accepted here and only throws on the first read or write.
     */
    public final int kind;
    // the smallest change worth drawing, as DynamicAnimation's setMinimumVisibleChange takes it
    public final AnimationThreshold threshold;

    public AnimationProperty(String name, int kind, AnimationThreshold threshold) {
        super(name);
        this.kind = kind;
        this.threshold = threshold;
    }

    @Override
    public float getValue(Object target) {
        // The target must be a View despite the Object type parameter; anything else fails this
        // cast with ClassCastException.
        View view = (View) target;
        switch (this.kind) {
            case 0: return view.getTranslationX();
            case 1: return view.getTranslationY();
            case 2: return view.getAlpha();
            case 3: return view.getRotation();
            case 4: return view.getRotationX();
            case 5: return view.getRotationY();
            case 6: return view.getScaleX();
            case 7: return view.getScaleY();
            case 8: return view.getElevation();
            default: throw new SwitchCaseException(this.kind);
        }
    }

    @Override
    public void setValue(Object target, float value) {
        View view = (View) target;
        // Keep this switch in step with getValue: a new kind needs a case in both, or one
        // direction throws SwitchCaseException.
        switch (this.kind) {
            case 0: view.setTranslationX(value); return;
            case 1: view.setTranslationY(value); return;
            case 2: view.setAlpha(value); return;
            case 3: view.setRotation(value); return;
            case 4: view.setRotationX(value); return;
            case 5: view.setRotationY(value); return;
            case 6: view.setScaleX(value); return;
            case 7: view.setScaleY(value); return;
            case 8: view.setElevation(value); return;
            default: throw new SwitchCaseException(this.kind);
        }
    }
}
