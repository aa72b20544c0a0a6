/*
 * Continuation for IconLoader4.resolveIcon. Each resume stores the value in result, sets the sign
 * bit of suspendFlags and calls resolveIcon again with this object, whose fields hold the state
 * the call continues from.
 */
package app.launcher;

public final class CoroutineContinuationImpl extends ContinuationBase {
    public Object result;
    public int label;
    public Object intermediate;
    public IconLoader4 caller;
    public int suspendFlags;
    public UserComponent state;
    public final IconLoader4 host;

    public CoroutineContinuationImpl(IconLoader4 host, ContinuationBase completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.host.resolveIcon(null, null, 0, this);
    }
}
