package app.launcher;

public final class SuspendContinuation10 extends ContinuationBase {
   public int label;
   public Object result;
   public final EmailAccountManager manager;

   public SuspendContinuation10(EmailAccountManager manager, ContinuationBase completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      EmailAccountManager manager = this.manager;
      return manager.isEmailAllowed(null, this);
   }
}
