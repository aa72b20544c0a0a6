/*
 * Suspend frame for LockScreenAction.lockScreen: on resumption it stores the incoming value and
 * calls lockScreen(false, this) again with itself as the frame.
 */
package b;

import app.launcher.LockScreenAction;
import app.launcher.SuspendFrame;

public final class LockScreenContinuation extends SuspendFrame {
	public final LockScreenAction receiver;
	public Object result;
	public int state;
	public LockScreenAction lockScreenAction;
	public boolean flag;

	public LockScreenContinuation(LockScreenAction receiver, SuspendFrame continuation) {
		super(continuation);
		this.receiver = receiver;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the top bit of state while keeping the lower bits intact, before re-entering
		// lockScreen with this frame.
		this.state |= Integer.MIN_VALUE;
		return receiver.lockScreen(false, this);
	}
}
