package app.launcher

import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity

private suspend fun ApplyIconPackActivity.applyIconPackCoroutine(iconPackPackage: String) {
    if (lazyValue.value.loadAppIcon(
            screenController(),
            iconPackPackage,
            this@applyIconPackCoroutine
        )
    ) finishTransition()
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
