/*
 * Resumption object for PermissionManager.requestPermission. It stores the resumed value in
 * pending, sets the sign bit of stateBits, then calls requestPermission again with null and
 * itself.
 */
package app.launcher;

public final class PermissionContinuation extends BaseContinuation {

	public final PermissionManager checker;
    public Object pending;
    public int stateBits;

    public PermissionContinuation(PermissionManager fragmentViewModel, BaseContinuation completion) {
        super(completion);
        this.checker = fragmentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.pending = o;
        this.stateBits |= Integer.MIN_VALUE;
        return this.checker.requestPermission(null, this);
    }

}
