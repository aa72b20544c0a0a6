package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The app's scope, which also runs small pieces of work on the main thread. */
interface MainAppScope : AppScope {
    fun post(block: () -> Unit) {
        launch(Dispatchers.Main) { block() }
    }
}
