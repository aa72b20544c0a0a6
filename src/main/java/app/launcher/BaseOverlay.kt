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
 * Its system-window box is padded by the window insets (ViewCallback kind 0), with no extra top padding.
 */
abstract class BaseOverlay(
    @JvmField val activity: BaseActivity,
    @JvmField val node: TreeNode,
    @JvmField val styleConfig: WidgetPicker,
) : SystemWindowHolder {
    @JvmField val context: Context = activity
    @JvmField val scope: CoroutineScope = MainScope()
    private var overlayView: View? = null
    override val root = object : SystemWindowHolder.Root {
        override fun <T : View> findViewById(id: Int): T = overlayView!!.findViewById<T>(id)!!
    }
    override val offsetConfig: Any? = OffsetConfig(0, 0)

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
