/*
 * Carries the suspended state of PurchaseRepository.validateEmail: on resumption it stores the
 * incoming result, sets the sign bit of label, and calls validateEmail again with null arguments
 * and itself.
 */
package app.launcher;

public final class ContinuationWrapper4 extends BaseContinuation {
   public Object result;
   public int label;
   public kotlin.jvm.internal.Ref.ObjectRef state;
   public final PurchaseRepository owner;

   public ContinuationWrapper4(PurchaseRepository owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.validateEmail(null, null, this);
   }
}
