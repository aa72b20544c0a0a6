package app.launcher;

import kotlinx.coroutines.DispatchException;

public final class ContinuationRunner extends BaseCoroutine {
   public final ContinuationHandle delegate;

   public ContinuationRunner(Transformer context, ScopedAction block) {
      super(context, false);
      this.delegate = CoroutineStarter.createCoroutine(this, this, block);
   }

   @Override
   public final void run() {
      try {
         ContinuationHandle continuation = this.delegate;

         try {
            DispatchUtils.resumeCancellable(CoroutineStarter.intercepted(continuation), UnitResult.INSTANCE);
            return;
         } catch (Throwable e) {
            Throwable cause = e;
            if(cause instanceof DispatchException) {
               cause = ((DispatchException) cause).euee41SECblTo9MwHX6huTP2aCJKL;
            }

            this.resumeWithException(new FailureResult(cause));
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
