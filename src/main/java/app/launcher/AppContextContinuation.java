/*
 * Builds a two-argument suspend block that loads a drawable for a fixed resource id. invoke takes
 * a Context and a completion, makes a fresh copy bound to that Context, and runs it. The copy
 * passes the Context and the id to DrawableLoader.load.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class AppContextContinuation extends SuspendBlock implements ScopedAction {
   public Object context;
   public final int id;

   public AppContextContinuation(int id, Continuation completion) {
      super(2, completion);
      this.id = id;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      AppContextContinuation continuation = new AppContextContinuation(this.id, completion);
      continuation.context = value;
      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, before any loading starts.
      Results.throwOnFailure(result);
      return DrawableLoader.load((Context)this.context, this.id);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Context context = (Context)first;
      return ((AppContextContinuation)this.create((Continuation)second, context)).invokeSuspend(Unit.INSTANCE);
   }
}
