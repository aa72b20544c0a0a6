/*
 * Coroutine body that reads every record from the gate's database, sorts them with
 * SortComparator(22), maps each through ActionDispatcher4(23) and joins the results into one
 * string. invoke builds a fresh instance for the given completion and runs its body directly.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class JoinLinesCoroutine extends SuspendBlock implements ScopedAction {
   public final SubscriptionGate gate;

   public JoinLinesCoroutine(SubscriptionGate gate, Continuation completion) {
      super(2, completion);
      this.gate = gate;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new JoinLinesCoroutine(this.gate, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before the database is read.
      ResultUtils.throwOnFailure(result);
      return CollectionUtils.joinToString((Iterable)CollectionUtils.sortedWith(
         this.gate.database.getAll(), new SortComparator(22)),
            "\n\n",
            null,
                  null,
               new ActionDispatcher4(23),
            30
      );
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      TaskScope taskScope = (TaskScope)scope;
      return ((JoinLinesCoroutine)this.create((Continuation)completion, taskScope))
            .invokeSuspend(Unit.INSTANCE);
   }
}
