/*
 * Animation value whose result is a PointF built from two separate one-dimensional animations.
 * setProgress pushes the same progress into both dimensions, caches their plain values in
 * startPoint and then notifies every listener. computeValue fills the shared currentPoint. For
 * each axis it uses the optional FrameValueCallback when one is set and that dimension has a
 * current keyframe, and otherwise falls back to the cached startPoint.
 */
package app.launcher;

import android.graphics.PointF;

import java.util.Collections;

public final class SplitDimensionAnimation extends BaseAdapterState {
    /**
     * The same object is returned to every caller and overwritten on each computeValue, so a
     * caller must copy it to keep a value.
     */
    public final PointF currentPoint;
    public final PointF startPoint;
    
    public final ListPageState xDimension;
    public final ListPageState yDimension;
    public FrameValueCallback xAnimation;
    public FrameValueCallback yAnimation;
    public SplitDimensionAnimation(final ListPageState xDimension, final ListPageState yDimension) {
        super(Collections.<Keyframe>emptyList());
        this.startPoint = new PointF();
        this.currentPoint = new PointF();
        this.xDimension = xDimension;
        this.yDimension = yDimension;
        // Runs after both dimensions are assigned, so startPoint is seeded at once; calling it
        // earlier would reach null dimension fields.
        this.setProgress(this.startProgress);
    }
    
    // Builds the point from both dimensions; a value callback, if set, overrides its axis.
    public final PointF computeValue() {
        Float x = null;
        if (xAnimation != null) {
            BaseAdapterState oj = xDimension;
            Keyframe s = oj.keyframes.getCurrentKeyframe();
            if (s != null) {
                Float startValue = s.endFrame;
                // A null endFrame falls back to startFrame, so a keyframe without an end is
                // treated as zero-length.
                x = (Float) xAnimation.getValue(s.startFrame, ((startValue == null) ? s.startFrame : startValue.floatValue()), (Float)s.startValue, (Float)s.endValue, oj.getEndProgress(), oj.getStartProgress(), oj.startProgress);
            }
        }

        Float y = null;
        if (yAnimation != null) {
            BaseAdapterState a = yDimension;
            Keyframe s = a.keyframes.getCurrentKeyframe();
            if (s != null) {
                Float startValue = s.endFrame;
                y = (Float) yAnimation.getValue(s.startFrame, startValue == null ? s.startFrame : (float)startValue, (Float)s.startValue, (Float)s.endValue, a.getEndProgress(), a.getStartProgress(), a.startProgress);
            }
        }
        // Example: with startPoint (1,2), an x callback returning 5 and no y callback,
        // currentPoint becomes (5,2).
        if(x == null){
            currentPoint.set(startPoint.x, 0.0f);
        }else {
            currentPoint.set(x, 0.0f);
        }
        if(y == null) {
            currentPoint.set(currentPoint.x, startPoint.y);
        }else {
            currentPoint.set(currentPoint.x, y);
        }
        return currentPoint;
    }
    
    @Override 
    public final void setProgress(final float progress) {
        final BaseAdapterState xDimension = this.xDimension;
        xDimension.setProgress(progress);
        final BaseAdapterState yDimension = this.yDimension;
        yDimension.setProgress(progress);
        // Both dimensions must yield Float values, because unboxing a null throws
        // NullPointerException.
        final float floatValue = (Float)xDimension.getValue();
        final float floatValue2 = (Float)yDimension.getValue();
        startPoint.set(floatValue, floatValue2);
        for(int i = 0; i < this.listeners.size(); ++i) {
            ((UpdateListener)this.listeners.get(i)).onUpdate();
        }
    }


    @Override
    public final Object getValue(Keyframe s, float c) {
        // The keyframe and fraction are ignored, so the point depends only on the last setProgress
        // and any callbacks.
        return computeValue();
    }

    @Override
    public final Object getValue() {
        return computeValue();
    }
}
