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
