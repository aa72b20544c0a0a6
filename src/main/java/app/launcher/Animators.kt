package app.launcher

import android.text.TextUtils
import android.view.View

object Animators {

    /** Runs [action] with the view when the source view is clicked. */
    @JvmStatic
    fun bindAction(source: Any?, action: ActionFunction) {
        (source as? View)?.setOnClickListener { view -> action.invoke(view) }
    }

    @JvmStatic
    fun isSameText(first: String?, second: String?): Boolean = TextUtils.equals(first, second)
}
