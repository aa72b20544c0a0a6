/*
 * Continuation for HomeController.isProUser: when resumed it keeps the incoming value in result,
 * flags resultLabel, and calls isProUser again with itself so the suspended call proceeds.
 */
package app.launcher;

public final class DeepLinkContinuation extends ContinuationBase {
	public final HomeController owner;
	public Object result;
	public int resultLabel;

	public DeepLinkContinuation(HomeController homeController, ContinuationBase continuation) {
		super(continuation);
		this.owner = homeController;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// sign bit marks the call as resumed
		this.resultLabel |= 0x80000000;
		return this.owner.isProUser(this);
	}
}
