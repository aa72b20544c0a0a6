/*
 * Coroutine body that asks the ShortcutCreator's repository for the replacement of one CacheEntry.
 * invoke uses create to build a fresh copy bound to the caller's completion, then runs
 * invokeSuspend on it with Unit.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ItemQueryContinuation extends SuspendLambda implements ScopedAction {
	public final ShortcutCreator scope;
	public final CacheEntry item;

	public ItemQueryContinuation(ShortcutCreator scope, CacheEntry item, Continuation completion) {
		// Arity 2 matches invoke's receiver and completion pair.
		super(2, completion);
		this.scope = scope;
		this.item = item;
	}

	@Override
	public final Continuation create(Continuation completion, Object value) {
		return new ItemQueryContinuation(scope, item, completion);
	}

	@Override
	public final Object invokeSuspend(Object input) {
		// The input is passed through ResultKt.requireSuccess before the repository is queried.
		ResultKt.requireSuccess(input);
		return ((ItemRepository) scope.repository).getReplacement(item);
	}

	@Override
	public final Object invoke(Object receiver, Object completion) {
		return ((ItemQueryContinuation) create((Continuation) completion, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
	}
}
