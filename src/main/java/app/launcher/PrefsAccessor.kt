package app.launcher

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A clickable span of a text that runs [onClick]; drawn as a link without the underline. */
class PrefsAccessor(@JvmField val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
    }
}
