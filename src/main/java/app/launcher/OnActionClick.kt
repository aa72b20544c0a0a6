package app.launcher

import android.content.Context

/** Opens [url] when the link it stands for is clicked. */
class OnActionClick(
    @JvmField val context: Context,
    @JvmField val url: String,
) : () -> Unit {
    override fun invoke() {
        LinkOpener.openUrl(context, url)
    }
}
