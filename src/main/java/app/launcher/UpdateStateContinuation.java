/*
 * Coroutine body that, when run, starts a PreviewDrawableLoader for the holder's alert collection
 * in the holder's action scope. invoke builds a fresh copy through create and runs invokeSuspend
 * on it; the body finishes without suspending and returns Unit.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateStateContinuation extends SuspendLambda implements ScopedAction {
   public final Owner stateHolder;

   public UpdateStateContinuation(Owner stateHolder, Continuation completion) {
      // Arity 2 matches invoke's scope and completion arguments.
      super(2, completion);
      this.stateHolder = stateHolder;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new UpdateStateContinuation(this.stateHolder, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((UpdateStateContinuation)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed result is a failure.
      ResultKt.throwOnFailure(result);
      Owner owner = this.stateHolder;
      AlertCollection collection = owner.collection;
      // With no collection yet, nothing is launched.
      if (collection != null) {
         PreviewDrawableLoader loader = new PreviewDrawableLoader(owner, collection, (Continuation)null);
         CoroutineLauncher.launch(owner.actionScope, null, 0, loader, 3);
      }

      return Unit.INSTANCE;
   }
}
