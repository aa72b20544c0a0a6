package core

import app.launcher.HomeLayoutManager
import app.launcher.Refreshable2

/**
 * Told by the home screen when its measured dimensions or insets change; each listener overrides what it needs.
 * The home layout tells its listeners of a new favorites top padding as a [Refreshable2] (MessageCode 21).
 */
interface DimensionsListener : Refreshable2 {
    override fun refresh() = onTopPaddingChanged()

    fun onDimensionsChanged(dimensions: HomeLayoutManager) {
    }

    fun onTopPaddingChanged() {
    }

    fun onLayoutInvalidated() {
    }

    fun onImeInsetChanged() {
    }
}
