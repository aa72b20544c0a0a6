/*
 * Runs icon-pack application as a coroutine: invoke calls the private extension, which casts the
 * activity's lazy value to IconAssistant and asks it to load the pack's icons, opening
 * HomeActivity only when that call returns true.
 */
package app.launcher

import android.content.Intent
import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity
import dralalio.launcher.ui.HomeActivity

private suspend fun ApplyIconPackActivity.applyIconPackCoroutine(iconPackPackage: String) {
    if (((lazyValue as LazyValue).value as IconAssistant).loadAppIcon(
            navigator(),
            iconPackPackage,
            this@applyIconPackCoroutine
        )
    ) startActivity(Intent(this, HomeActivity::class.java))
    // Reached on both outcomes, so the activity closes whether or not loading succeeded.
    finish()
}

/** Started by [ApplyIconPackActivity]: applies the icon pack it was started for, then closes it. */
class ApplyIconPackCoroutine(
    private val activity: ApplyIconPackActivity,
    private val iconPackPackage: String,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        activity.applyIconPackCoroutine(iconPackPackage)
    }
}
