package app.launcher

import kotlinx.coroutines.CoroutineScope

/** The app drawer's panel as its category tap uses it: the scope its loads run in, and the search lock. */
abstract class DrawerPanel(@JvmField val iconHolder: CoroutineScope) {
    @JvmField var searchLocked: Boolean = false
}
