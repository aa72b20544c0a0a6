package core

import androidx.lifecycle.MutableLiveData
import app.launcher.DimensionsManager
import app.launcher.HomeLayoutManager

/**
 * The favorites part of the home list: follows the favorites store and the home screen's dimensions, and
 * publishes how far the list is scrolled (0 at the top, 1 one screen down) for the gesture area.
 */
class FavoritesPresenter(
    @JvmField val dimensionsManager: DimensionsManager,
    @JvmField val favoritesSource: FavoritesStore,
    private val onChanged: Runnable,
) : DimensionsListener, Runnable {
    @JvmField val scrollProgress = MutableLiveData(0.0f)

    init {
        (dimensionsManager as HomeLayoutManager).eventBus.add(this)
        favoritesSource.listeners.add(this)
    }

    /** The favorites changed. */
    override fun run() = onChanged.run()

    override fun onTopPaddingChanged() = onChanged.run()

    fun onScrolled(scrollY: Int, screenHeight: Int) {
        val progress = if (screenHeight <= 0) 0.0f else (scrollY.toFloat() / screenHeight).coerceIn(0.0f, 1.0f)
        if (scrollProgress.value != progress) scrollProgress.value = progress
    }
}
