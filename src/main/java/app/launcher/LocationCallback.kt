package app.launcher

import android.content.Context
import android.view.ViewGroup
import dralalio.launcher.ui.ElasticDragDismissFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.koin.java.KoinJavaComponent

/**
 * The base of a card shown over the home screen for an item's popup: the activity it is drawn on, the scope
 * its jobs run in until it is detached, the home layout it sizes itself by and the dock's action registry.
 * Dragging the card away dismisses the popup.
 */
abstract class LocationCallback(
    @JvmField val host: BaseActivity,
    private val popup: PopupPresenter,
    @JvmField val dock: Dock,
) : ElasticDragDismissFrameLayout.ElasticDragDismissCallback {

    @JvmField val context: Context = host

    @JvmField val EVENT_PROJECTION: BaseActivity = host

    /** The view the card is drawn in. */
    @JvmField val parent: ViewGroup = host.rootView

    @JvmField val ENTERPRISE_PROJECTION: CoroutineScope = MainScope()

    val scope: CoroutineScope get() = ENTERPRISE_PROJECTION

    @JvmField val dimensions: DimensionsManager = KoinJavaComponent.get(DimensionsManager::class.java)

    @JvmField val prefs: ActionRegistry = dock.actions

    abstract fun onMaxHeightChanged(metrics: DimensionsManager)

    abstract fun onScrollOrResize()

    abstract fun onEditorAction(action: ActionList, payload: CharSequence?): Boolean

    override fun onDragDismissed() {
        popup.overlay.dismiss()
    }

    open fun onDetach() {
        ENTERPRISE_PROJECTION.cancel()
    }
}
