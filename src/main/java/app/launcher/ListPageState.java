/*
 * Interpolates a keyframe's start and end values by its progress. The kind fixed at construction
 * picks colour, float or integer arithmetic, and the keyframes themselves go to BaseAdapterState.
 */
package app.launcher;

import java.util.List;

import dralalio.launcher.util.SwitchCaseException;

/** A keyframe animation of one number: kind 0 a colour (each ARGB channel eased), 1 a float, 2 an integer. */
public final class ListPageState extends BaseAdapterState {
    public final int kind;

    public ListPageState(int kind, List keyframes) {
        super(keyframes);
        this.kind = kind;
    }

    @Override
    public Object getValue(Keyframe keyframe, float keyframeProgress) {
        // A missing value fails at once, before the kind is looked at.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        switch (this.kind) {
            case 0: {
                int start = ((Number) keyframe.startValue).intValue();
                int end = ((Number) keyframe.endValue).intValue();
                int color = 0;
                // Four passes, at shifts 0, 8, 16 and 24, ease each byte separately. For example,
                // start 0xFF000000 to end 0xFFFFFFFF at progress 0.5 gives round(127.5) = 128 for
                // each colour byte while alpha stays 255, so the result is 0xFF808080.
                for (int shift = 0; shift < 32; shift += 8) {
                    int from = (start >>> shift) & 0xff;
                    int to = (end >>> shift) & 0xff;
                    color |= Math.round(from + (to - from) * keyframeProgress) << shift;
                }
                return color;
            }
            case 1: {
                float start = ((Number) keyframe.startValue).floatValue();
                float end = ((Number) keyframe.endValue).floatValue();
                return start + (end - start) * keyframeProgress;
            }
            case 2: {
                int start = ((Number) keyframe.startValue).intValue();
                int end = ((Number) keyframe.endValue).intValue();
                // Rounds to the nearest integer: start 10, end 13 at progress 0.5 gives 11.5,
                // which becomes 12.
                return Math.round(start + (end - start) * keyframeProgress);
            }
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
