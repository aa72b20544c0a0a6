/*
 * Completes a suspended permission request. When the result arrives, the handler removes itself
 * from the PermissionManager's cache and resumes the waiting continuation with a PermissionState.
 */
package app.launcher;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class PermissionResultHandler implements ListenerContract {
   public final PermissionManager activity;
   public final CancellableContinuationImpl callback;

   public PermissionResultHandler(PermissionManager activity, CancellableContinuationImpl callback) {
      this.activity = activity;
      this.callback = callback;
   }

   /** As Kotlin callers hand it: the continuation of suspendCancellableCoroutine, which is a CancellableContinuationImpl. */
   public PermissionResultHandler(PermissionManager activity, CancellableContinuation callback) {
      this(activity, (CancellableContinuationImpl) callback);
   }

   @Override
   public final void onPermissionResult(AppContext3 context, String permission, boolean granted) {
      this.activity.cache.remove(this);
      // Granted gives GRANTED. A denial gives DENIED_ONCE only if AudioFlags.rationaleEnabled is
      // set and the context would show a rationale; otherwise it gives DENIED_FOREVER. The
      // rationale check is skipped entirely when the flag is off.
      this.callback.resumeWith(granted ? PermissionState.GRANTED : (AudioFlags.rationaleEnabled && context.shouldShowRequestPermissionRationale(permission) ? PermissionState.DENIED_ONCE : PermissionState.DENIED_FOREVER));
   }
}
