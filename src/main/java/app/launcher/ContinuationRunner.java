/*
 * Runs a coroutine body that the constructor creates with this runner as its completion, by
 * resuming the body's intercepted continuation once with Unit. If resuming throws, the runner
 * first records the failure on itself as a FailureResult and then rethrows it unchecked, so both
 * the coroutine and the caller of run see it.
 */
package app.launcher;

import kotlinx.coroutines.DispatchException;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ContinuationRunner extends BaseCoroutine {
   public final Continuation delegate;

   public ContinuationRunner(Transformer context, ScopedAction block) {
      super(context, false);
      this.delegate = CoroutineStarter.createCoroutine(this, this, block);
   }

   @Override
   public final void run() {
      try {
         Continuation continuation = this.delegate;

         try {
            DispatchUtils.resumeCancellable(CoroutineStarter.intercepted(continuation), Unit.INSTANCE);
            return;
         } catch (Throwable e) {
            Throwable cause = e;
            // A DispatchException is replaced by the throwable it carries before the failure is
            // recorded and rethrown.
            if(cause instanceof DispatchException) {
               cause = ((DispatchException) cause).euee41SECblTo9MwHX6huTP2aCJKL;
            }

            this.resumeWithException(new FailureResult(cause));
            // Rethrowing after recording makes the thread that calls run fail as well.
            throw cause;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
