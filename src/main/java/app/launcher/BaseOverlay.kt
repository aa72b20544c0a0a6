package app.launcher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A full-screen overlay that a tree node renders over an activity (the alphabet onboarding): its layout is
 * inflated over the activity's root view, and its jobs run in its own main-thread scope until it is dismissed.
 */
abstract class BaseOverlay(
    @JvmField val activity: BaseActivity,
    @JvmField val node: TreeNode,
    @JvmField val styleConfig: WidgetPicker,
) {
    @JvmField val context: Context = activity
    @JvmField val scope: CoroutineScope = MainScope()
    private var overlayView: View? = null

    abstract val layoutId: Int

    fun createRootView(): ViewGroup {
        val container = activity.rootView
        val view = LayoutInflater.from(context).inflate(layoutId, container, false) as ViewGroup
        container.addView(view)
        overlayView = view
        return view
    }

    open fun dismiss() {
        overlayView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlayView = null
        scope.cancel()
    }
}
