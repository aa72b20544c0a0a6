/*
 * Coroutine body taking a scope and a continuation. When run, it returns the result of
 * source.partitionSnoozedNotifications. invoke builds a fresh instance through create for each
 * call and starts it with Unit, so no state carries over between invocations.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class YearRangeLoader extends SuspendLambda implements ScopedAction {
   public final KeyStore source;

   public YearRangeLoader(KeyStore source, Continuation completion) {
      super(2, completion);
      this.source = source;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new YearRangeLoader(this.source, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((YearRangeLoader) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The incoming result goes through ResultKt.throwOnFailure before source is touched.
      ResultKt.throwOnFailure(result);
      return this.source.partitionSnoozedNotifications();
   }
}
