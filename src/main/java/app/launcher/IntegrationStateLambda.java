/*
 * Three-argument suspend lambda that switches a Sesame integration on or off for the given
 * shortcut settings. invoke ignores its first two arguments, builds a fresh instance with the same
 * settings and context reference, and runs the body at once with Unit, returning Unit. The body
 * passes the settings' integration id and the on/off flag to SesameFrontend.setIntegrationState,
 * together with an IntegrationCallback carrying that same flag.
 */
package app.launcher;

import java.lang.ref.WeakReference;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IntegrationStateLambda extends SuspendLambda implements TriFunction {
   /**
    * Held weakly, so it does not keep the context from being garbage-collected.
    */
   public final WeakReference contextRef;
   public final ShortcutSettings integrationHost;
   // 0 enables the integration, any other value disables it
   public final int variant;

   public IntegrationStateLambda(ShortcutSettings integrationHost, WeakReference contextRef, Continuation continuation, int variant) {
      // Arity 3 matches the three arguments taken by invoke.
      super(3, continuation);
      this.variant = variant;
      this.integrationHost = integrationHost;
      this.contextRef = contextRef;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            // Rethrows a failed result before the integration state is touched.
            ResultChecks.throwIfFailure(result);
            WeakReference contextRef = this.contextRef;
            ShortcutSettings info = this.integrationHost;
            SesameFrontend.setIntegrationState(info.integrationId, true, new IntegrationCallback(true, info, contextRef));
            return Unit.INSTANCE;
         }
         default: {
            ResultChecks.throwIfFailure(result);
            WeakReference contextRef = this.contextRef;
            ShortcutSettings info = this.integrationHost;
            SesameFrontend.setIntegrationState(info.integrationId, false, new IntegrationCallback(false, info, contextRef));
            return Unit.INSTANCE;
         }
      }
   }

   @Override
   public final Object invoke(Object itemState, Object view, Object continuation) {
      int variant = this.variant;
      Continuation handle = (Continuation)continuation;
      switch (variant) {
         case 0: {
            IntegrationStateLambda lambda = new IntegrationStateLambda(this.integrationHost, this.contextRef, handle, 0);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }
         default: {
            // Any non-zero variant becomes 1 here, which still disables the integration.
            IntegrationStateLambda lambda = new IntegrationStateLambda(this.integrationHost, this.contextRef, handle, 1);
            Unit unit = Unit.INSTANCE;
            lambda.invokeSuspend(unit);
            return unit;
         }
      }
   }
}
