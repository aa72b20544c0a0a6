/*
 * Suspension frame that holds the state of DiagnosticsReporter.showNextAlarm between resumptions.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper2 extends SuspendFrame {
   public Object result;
   public int resultFlags;
   public final DiagnosticsReporter owner;
   public Continuation completion;
   public DiagnosticsReporter delegate;

   public ContinuationWrapper2(DiagnosticsReporter owner, SuspendFrame parent) {
      super(parent);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // On resume, stores the result and calls showNextAlarm again with this frame, so the method
      // can read the stored result from it.
      this.result = result;
      // the sign bit marks this frame as resumed
      this.resultFlags |= Integer.MIN_VALUE;
      return this.owner.showNextAlarm(this);
   }
}
