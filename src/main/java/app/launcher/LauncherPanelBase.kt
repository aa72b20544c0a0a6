package app.launcher

import android.view.ViewGroup
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class LauncherPanelBase(
    val activity: PurchaseProActivity,
    layoutId: Int
) {
    var created = false
    val loader = createColorSwatch(activity.resolveColor())
    val container = activity.rootView
    val lifecycleOwner: androidx.lifecycle.LifecycleOwner = activity
    val contentView = activity.layoutInflater.inflate(layoutId, container, false) as ViewGroup

    init {
        container.addView(contentView)
    }

    open fun onStop() {

    }

    open fun onLayoutChanged(layoutId: Int) {}
    open fun onResume() {}

    abstract suspend fun doCreate()

    open suspend fun runCreate() {
        doCreate()
    }

    // The screens' preparing step (PurchaseProScreen's prepare); the unlocked screen redraws through refresh.
    open suspend fun prepare() {}

    open fun refresh() {}

    // The same views and scope under the names the screens read them by.
    val rootView: ViewGroup get() = contentView
    val lifecycle get() = loader
    val scope get() = loader

    // What the host hands on: the screen shown or hidden, attached or detached, its model, dismissed.
    open fun onStart() {}
    open fun onAttached() {}
    open fun onDetached() {}
    open fun setModel(other: LauncherBridge) {}
    open fun onDismiss() {}

    // The creation as a screen may extend it (the unlocked screen sets up its card first).
    open suspend fun resumeCreate() = onCreate()

    // Waits for the first layout pass of the content view before running the creation step.
    suspend fun onCreate() {
        if (created) {
            throw IllegalArgumentException("OnCreate can only be called once per instance")
        }
        created = true
        if (!contentView.isLaidOut) {
            suspendCancellableCoroutine<Unit> { cont ->
                val listener = LayoutListener(contentView, cont)
                cont.invokeOnCancellation(DispatchFunction(contentView, 14, listener))
                contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }
        runCreate()
    }
}
