/*
 * Continuation that holds the state of a suspended ImageRequestBuilder.fetchBitmap call and
 * re-enters that method when the awaited result arrives.
 */
package app.launcher;

import android.graphics.Bitmap;

public final class BitmapContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public int stateFlags;
    public ContinuationOwner3 callback;
    public Object result;
    public LaunchState widget;
    public ImageRequestBuilder parent;
    public ImageSource source;
    /**
     * The builder passed back to fetchBitmap on every resume; unlike the other fields it is fixed
     * at construction.
     */
    public final ImageRequestBuilder scope;

    public BitmapContinuation(ImageRequestBuilder builder, ContinuationImpl parent) {
        super(parent);
        this.scope = builder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return ImageRequestBuilder.fetchBitmap(this.scope, null, this);
    }
}
