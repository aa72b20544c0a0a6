package app.launcher;

public final class SessionSuspendFunction extends SuspendLambdaBase implements BinaryFunction {
   public final ShortcutCreator creator;

   public SessionSuspendFunction(ShortcutCreator creator, Resumable completion) {
      this.creator = creator;
      super(2, completion);
   }

   @Override
   public final Resumable create(Resumable completion, Object value) {
      return new SessionSuspendFunction(this.creator, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      WorkScope workScope = (WorkScope)scope;
      return ((SessionSuspendFunction)this.create((Resumable)completion, workScope)).invokeSuspend(UnitResult.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      LauncherAppsMonitor monitor = (LauncherAppsMonitor)this.creator.activityStore;
      return monitor.checkShortcutHostPermission();
   }
}
