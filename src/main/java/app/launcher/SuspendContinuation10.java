/*
 * Resumption record for PurchaseRepository.isEmailAllowed. On resume it keeps the result and sets
 * the sign bit of label, then calls isEmailAllowed again with null and itself as continuation.
 */
package app.launcher;

public final class SuspendContinuation10 extends ContinuationBase {
   public int label;
   public Object result;
   public final PurchaseRepository manager;

   public SuspendContinuation10(PurchaseRepository manager, ContinuationBase completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      PurchaseRepository manager = this.manager;
      return manager.isEmailAllowed(null, this);
   }
}
