package app.launcher

import android.content.Intent
import android.net.Uri
import android.view.View

/**
 * Asks for usage access: shows the explaining dialog ([owner]) through the host's dispatcher and, if
 * the user agrees, opens the system's usage-access settings and waits until the user comes back.
 * Returns whether the launcher has usage access then.
 */
class UsageAccessRequestLambda(
   private val host: PermissionManager,
   private val owner: Any?,
   private val view: View?
) {
   suspend operator fun invoke(): Boolean {
      if (Objects2.awaitResult(host.dispatcher, owner) != Decision.POSITIVE) {
         return false
      }
      IntentLauncher.launch(
         Intent("android.settings.USAGE_ACCESS_SETTINGS")
            .setData(Uri.fromParts("package", "dralalio.launcher", null)),
         host.context,
         view
      )
      // Wait until the user comes back from the system settings screen
      (host.owner as ActivityLauncher2).retryTrigger.await()
      return host.hasUsageStatsAccess
   }
}
