/*
 * Asks the creator's activity store whether the shortcut host permission holds and returns that
 * answer. invoke makes a fresh instance bound to the given continuation and runs it. The scope
 * argument is only cast there and is not otherwise used.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionSuspendFunction extends SuspendLambdaBase implements BinaryFunction {
   public final ShortcutCreator creator;

   public SessionSuspendFunction(ShortcutCreator creator, Continuation completion) {
      super(2, completion);
      this.creator = creator;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new SessionSuspendFunction(this.creator, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      WorkScope workScope = (WorkScope)scope;
      return ((SessionSuspendFunction)this.create((Continuation)completion, workScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultUtils.throwOnFailure(result);
      // activityStore must be a LauncherAppsMonitor, or this cast throws ClassCastException.
      LauncherAppsMonitor monitor = (LauncherAppsMonitor)this.creator.activityStore;
      return monitor.checkShortcutHostPermission();
   }
}
