package app.launcher

/** The activity that applies an icon pack; its dialog scope shows the confirmation. */
interface IconPackHost {
    fun getDialogScope(): Any?
}
