/*
 * A continuation frame for IconShapeController.updateIconShape. It keeps the saved locals and the
 * state between suspensions and re-enters that method when resumed.
 */
package app.launcher;

public final class SuspendingContinuation extends ContinuationFrame {
   public Object result;
   public int savedValue;
   public DayHolder callerFrame;
   public IconShapeController scope;
   public int state;
   public Context2 job;
   public final IconShapeController owner;

   public SuspendingContinuation(IconShapeController owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the frame as resumed, so updateIconShape continues from the
      // saved state instead of starting again.
      this.state |= Integer.MIN_VALUE;
      return this.owner.updateIconShape(null, this);
   }
}
