/*
 * Suspend lambda that loads a result for a Context by calling DrawableLoader2.load with a fixed
 * index.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ContextCoroutine extends SuspendLambda implements ScopedAction {
   public Object context;
   public final int index;

   public ContextCoroutine(int index, Continuation continuation) {
      super(2, continuation);
      this.index = index;
   }

   /**
    * Each call builds a fresh instance with the same index and stores the received value as its
    * context.
    */
   @Override
   public final Continuation create(Continuation continuation, Object value) {
      ContextCoroutine coroutine = new ContextCoroutine(index, continuation);
      coroutine.context = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resumption result is rethrown here before any loading happens.
      ResultKt.throwOnFailure(result);
      return DrawableLoader2.load((Context)context, index);
   }

   /**
    * Builds a new instance from the arguments and runs its body straight away, passing Unit as the
    * resume value.
    */
   @Override
   public final Object invoke(Object context, Object continuation) {
      Context appContext = (Context)context;
      return ((ContextCoroutine)create((Continuation)continuation, appContext)).invokeSuspend(Unit.INSTANCE);
   }
}
