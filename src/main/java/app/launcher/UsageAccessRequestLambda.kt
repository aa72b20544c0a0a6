/*
 * Runs a usage-access request as a suspend function. It returns false unless the decision is
 * positive and the flag check passes. Otherwise it opens the system usage-access settings for the
 * package, waits for the owner's retry trigger, and then reports whether access is granted.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

class UsageAccessRequestLambda(
   private val host: PermissionManager,
   private val owner: Any?,
   private val view: View?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Boolean {
   /** As a withContext block: [host] is the container's PermissionChecker, a PermissionManager. */
   constructor(host: PermissionChecker, owner: Any?, view: View?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null) :
      this(host as PermissionManager, owner, view)

   /**
    * The scope is ignored and the call goes to the no-argument invoke.
    */
   override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Boolean = invoke()

   suspend operator fun invoke(): Boolean {
      val context: Context = this.host.context
      return if (Objects2.awaitResult(this.host.dispatcher, this.owner) != Decision.POSITIVE) {
         false
      } else if (!FeatureFlags.enabled
         || ApiKeyBuilder.listeners
            .awaitEmailDelivery(context, this.host.dispatcher, this.host.settingsStore) as Boolean
      ) {
         // Reached when FeatureFlags.enabled is false or the awaitEmailDelivery result, cast to
         // Boolean, is true.
         IntentLauncher.launch(
            Intent("android.settings.USAGE_ACCESS_SETTINGS")
               .setData(
                  Uri.fromParts(
                     "package",
                     "dralalio.launcher",
                     null
                  )
               ),
            context,
            this.view
         )
         // The cast throws if the owner is not an ActivityLauncher2, and hasUsageStatsAccess runs
         // only after retryTrigger completes.
         val resumeOwner = this.host.owner
         (resumeOwner as ActivityLauncher2).retryTrigger.await()
         this.host.hasUsageStatsAccess()
      } else {
         false
      }
   }
}
