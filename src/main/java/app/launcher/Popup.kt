package app.launcher

/** Something shown in the home screen's overlay: it builds its view on the activity and hears registry updates while shown. */
abstract class Popup : ResultListener {
    /** Set until the popup has been shown and its listeners released. */
    var isDirty = true

    open fun clearDirty() {
        isDirty = false
    }

    abstract suspend fun render(activity: BaseActivity): PopupView

    open fun onShown() {}

    override fun onResult(result: Any?) {
        if (this is PagePathBuilder && result is UpdateModel) {
            onEvent(result, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), false, false)
        }
    }
}
