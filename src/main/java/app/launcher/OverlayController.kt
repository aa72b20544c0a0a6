package app.launcher

import androidx.lifecycle.MutableLiveData

/** The overlay shown above the home screen (a popup or panel): what it shows and whether it is shown. */
class OverlayController {
    @JvmField
    val stateChanges = MutableLiveData<Any?>(null)

    @JvmField
    val visibilityChanges = MutableLiveData(false)

    /** The overlay shown now as a stack (empty when none shows); HomeActivity reads its top. */
    val overlays: core.OverlayStack
        get() = core.OverlayStack().also { stack ->
            val state = stateChanges.value
            if (visibilityChanges.value == true && state != null) stack.overlays.add(state)
        }

    /** The item whose popup was opened last, and when; an item's popup forgets it once stale or another's. */
    @JvmField
    var lastOpen: LastOpen? = null

    class LastOpen(@JvmField val key: IconKey, @JvmField val time: Long)

    fun show(state: Any?) {
        stateChanges.value = state
        visibilityChanges.value = true
    }

    fun dismiss() {
        visibilityChanges.value = false
        stateChanges.value = null
    }
}
