package core

/** A runnable of the home button; kind 17 finishes a home press that waited for the recents gesture check. */
class HandlerRunnable(private val kind: Int, private val handler: HomeButtonHandler) : Runnable {
    override fun run() {
        when (kind) {
            // the press was the start of Samsung's recents gesture when the window lost focus meanwhile
            17 -> if (handler.hasWindowFocus) handler.resetToHome(true)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
