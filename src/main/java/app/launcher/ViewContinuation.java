/*
 * On resumption, stores the result, sets the top bit of memoizedFlags while keeping its other
 * bits, then calls owner.resolveView again with null arguments, passing this object as the last
 * argument.
 */
package app.launcher;

import android.view.View;

public final class ViewContinuation extends ContinuationImpl {
    public Object result;
    public int memoizedFlags;
    public View view;
    public NotificationDotsController scope;
    public final ViewSource owner;

    public ViewContinuation(ViewSource owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.memoizedFlags = memoizedFlags | Integer.MIN_VALUE;
        return this.owner.resolveView(null, null, this);
    }
}
