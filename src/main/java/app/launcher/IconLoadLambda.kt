package app.launcher

import android.view.View

internal class IconLoadLambda(
    private val dataSource: IconPackLoader,
    private val config: IconTarget,
    private val key: String,
    private val callback: ScreenController
) {
    lateinit var scope: CoroutineScope2
    suspend operator fun invoke(context: CoroutineScope2,
        view: View
    ) {
        this.scope = context
        (scope.host as SpannedTitle).updateLayout()
        dataSource.loadPack(config, key, callback)
    }
}
