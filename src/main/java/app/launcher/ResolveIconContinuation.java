/*
 * Resumes a suspended resolveIcon call: invokeSuspend records the incoming result, sets the top
 * bit of stateBits, then calls the delegate's resolveIcon again with null, zero and false
 * arguments and this object last.
 */
package app.launcher;

/** Continuation for the suspending resolveIcon call. */
public final class ResolveIconContinuation extends ContinuationImpl {

    public final ShortcutIconProvider delegate;
    public ActionFunction scope;
    public ShortcutIconProvider callbackTarget;
    public b.zMfWeXu4H2zGsl context;
    public boolean resumed;
    public int stateBits;
    public int label;
    public Object result;

    public ResolveIconContinuation(ShortcutIconProvider delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves any lower bits already in
        // stateBits unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return delegate.resolveIcon(null, null, 0, null, 
                false, ResolveIconContinuation.this);

    }

}
