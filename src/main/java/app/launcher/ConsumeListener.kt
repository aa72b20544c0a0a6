package app.launcher

/** A component started once with the app's purchase components. */
interface ConsumeListener {
    fun onStart()
}
