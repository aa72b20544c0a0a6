/*
 * Tree node whose render passes itself and the activity to the delegate action, ignoring the
 * continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class Forwarder extends TreeNode {
    public final ScopedAction delegate;

    public Forwarder(ScopedAction action) {
        this.delegate = action;
    }


    @Override
    public final Object render(BaseActivity request, Continuation continuation) {
        return delegate.invoke(this, request);
    }
}
