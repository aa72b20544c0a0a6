package core

import app.launcher.SecretCommandHelper
import dralalio.launcher.ui.HomeActivity

/**
 * A value the home activity makes when first read; kind 16 is its secret command helper, which the launcher's
 * links hand their secret commands to (DeepLinkHandler's lazy value, SecretCommandTask and ValueCollector).
 */
class ActivityLambda(private val kind: Int, private val activity: HomeActivity) : () -> Any {
    override fun invoke(): Any = when (kind) {
        16 -> SecretCommandHelper(activity)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
