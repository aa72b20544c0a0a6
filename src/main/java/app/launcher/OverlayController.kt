package app.launcher

import androidx.lifecycle.MutableLiveData

/** The overlay shown above the home screen (a popup or panel): what it shows and whether it is shown. */
class OverlayController {
    @JvmField
    val stateChanges = MutableLiveData<Any?>(null)

    @JvmField
    val visibilityChanges = MutableLiveData(false)

    fun show(state: Any?) {
        stateChanges.value = state
        visibilityChanges.value = true
    }

    fun dismiss() {
        visibilityChanges.value = false
        stateChanges.value = null
    }
}
