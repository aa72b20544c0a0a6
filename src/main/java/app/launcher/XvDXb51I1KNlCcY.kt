package app.launcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers.IO under the name a few files use. */
object XvDXb51I1KNlCcY {
    @JvmField
    val v00NPVAnvVsc7yEmcOdABZ3buiZR: CoroutineDispatcher = Dispatchers.IO
}
