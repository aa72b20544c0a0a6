/*
 * Resume state for ImageCallback.loadImage, tied to the ImageCallback it was created for and
 * chained to the outer continuation passed in.
 */
package app.launcher;

import android.view.View;

public final class ImageCallbackContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public ImageCallback scope;
    public View view;
    public final ImageCallback owner;

    public ImageCallbackContinuation(ImageCallback completableJob, ContinuationBase cont) {
        super(cont);
        this.owner = completableJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set without disturbing the step in the lower bits, then loadImage is
        // re-entered for the same owner with this object.
        this.label |= Integer.MIN_VALUE;
        return ImageCallback.loadImage(this.owner, null, this);
    }
}
