/*
 * Resumption record for EmailVerifier.verifyPending. invokeSuspend stores the incoming result and
 * sets the sign bit of label, then calls verifyPending again with null and itself as continuation.
 */
package app.launcher;

import java.io.IOException;

public final class DelegatingContinuation3 extends ContinuationBase {
   public int label;
   public Object result;
   public final EmailVerifier verifier;

   public DelegatingContinuation3(EmailVerifier verifier, ContinuationBase completion) {
      super(completion);
      this.verifier = verifier;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      EmailVerifier verifier = this.verifier;
      return verifier.verifyPending(null, this);
   }
}
