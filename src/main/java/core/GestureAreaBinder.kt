package core

import app.launcher.DimensionsManager

/** Binds the gesture area to the home list's scroll and the drawer's progress: edges are kept while either moves. */
class GestureAreaBinder {
    @JvmField var presenter: FavoritesPresenter? = null
    @JvmField var navigator: Any? = null
    @JvmField var dimensionsManager: DimensionsManager? = null
    @JvmField var gestureSettings: Any? = null
    @JvmField var view: GestureAreaView? = null
    @JvmField var scrollProgress = 0.0f
    @JvmField var drawerProgress = 0.0f

    fun update() {
        view?.excludeEdges = scrollProgress > 0.0f && scrollProgress < 1.0f || drawerProgress > 0.0f && drawerProgress < 1.0f
    }
}
