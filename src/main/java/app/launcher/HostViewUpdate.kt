package app.launcher

import android.view.View

class HostViewUpdate(
    val host: ItemViewState,
    val view: View
) {
    suspend operator fun invoke() {
        val config = host.config
        config.pendingEvents?.bind(host, view)
        // The config is read again, it may have changed while binding was suspended.
        if (host.config.invalidateOnBind) host.invalidate()
    }
}
