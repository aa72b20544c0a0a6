package app.launcher;

import android.content.Context;

public final class ContextCoroutine extends SuspendLambda implements ScopedAction {
   public Object context;
   public final int index;

   public ContextCoroutine(int index, Continuation continuation) {
      super(2, continuation);
      this.index = index;
   }

   @Override
   public final Continuation BRbJCzQ10Wm2ar6(Continuation continuation, Object value) {
      ContextCoroutine coroutine = new ContextCoroutine(index, continuation);
      coroutine.context = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      return DrawableLoader2.load((Context)context, index);
   }

   @Override
   public final Object invoke(Object context, Object continuation) {
      Context appContext = (Context)context;
      return ((ContextCoroutine)BRbJCzQ10Wm2ar6((Continuation)continuation, appContext)).invokeSuspend(Unit.INSTANCE);
   }
}
