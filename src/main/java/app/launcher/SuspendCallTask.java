/*
 * Resume frame for maybeShowUpdateTip: it saves the resumed value, sets the label's sign bit and
 * calls that method again with itself.
 */
package app.launcher;

public final class SuspendCallTask extends SuspendFrame {
   public UpdateTipManager handler;
   public Object value;
   public int label;
   public final UpdateTipManager dispatcher;

   public SuspendCallTask(UpdateTipManager dispatcher, SuspendFrame completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // Marks the frame as resumed from a suspension point.
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.maybeShowUpdateTip(this);
   }
}
