/*
 * Continuation object for DrawerController.refreshBadgeCache. When enterSession is called with a
 * resumed value, it stores that value in detect and flags labelBits. It then calls
 * refreshBadgeCache again with itself as the continuation. A suspension marker passes straight
 * through, and any other result is wrapped in ValueHolder6.
 */
package app.launcher;

public final class SuspendingContinuation5 extends ContinuationBase{

	public final DrawerController owner;

	public int labelBits;

	public java.lang.Object detect;

	public SuspendingContinuation5(app.launcher.DrawerController owner, app.launcher.ContinuationBase completion){
		super(completion);
		this.owner = owner;
	}

	@Override
	public final java.lang.Object enterSession(java.lang.Object value){
		final java.lang.Object invokeSuspend = value;
		this.detect = invokeSuspend;
		// sign bit marks the call as a resumption of this continuation
		this.labelBits |= 0x80000000;
		final java.lang.Object outcome = this.owner.refreshBadgeCache(null, 0, 0L, this);
		if (outcome == CoroutineState.COROUTINE_SUSPENDED){
			return outcome;
		}
		return new ValueHolder6(outcome);
	}
}
