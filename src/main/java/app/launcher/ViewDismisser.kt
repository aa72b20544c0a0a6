package app.launcher

/** Something shown that closes when told to (a sheet, a popup). */
fun interface ViewDismisser {
    fun dismiss()
}
