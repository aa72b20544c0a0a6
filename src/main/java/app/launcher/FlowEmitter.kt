package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FlowEmitter(
    @JvmField val host: ParentDialog,
    private val context: ColorScales,
    private val store: ScreenController,
    private val tag: EmptyMarker,
    private val listener: HomeScrollViewModel
) : TreeNode() {

    @JvmField var done = false

    /** The dialog shown over the item's details; cleared when an option opens another screen. */
    @JvmField var dialog: Any? = null

    var pendingRequest: Any?
        get() = dialog
        set(value) { dialog = value }

    @JvmField val cachedValue = store.currentScreen

    /** The dialog this sheet is shown over (the node below it in the dialog stack), while that is still shown. */
    fun findCurrentDialog(): TreeNode? = findEnabledParent()

    override suspend fun render(request: BaseActivity): DetailsSheet {
        val target = withContext(Dispatchers.Default) { buildIconTarget() }
        host.onIconReady(target)
        val d = context
        return DetailsSheet(
            request, this, listener, store, d.lightnessScale, d.axisAScale, d.axisBScale, d.alphaScale
        )
    }

    private fun buildIconTarget(): IconTarget? {
        if (cachedValue != null) return null

        return DiskSnapshot(listener, context, tag, store) {
            if (done) yield(Unit)
            done = true
        }.execute()
    }

}
