package app.launcher

/** Told when the remote config changed, so that the offered plans are loaded again. */
interface PurchasePlanPickerCallback {
    fun onRefresh()
}
