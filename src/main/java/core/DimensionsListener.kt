package core

import app.launcher.HomeLayoutManager

/** Told by the home screen when its measured dimensions or insets change; each listener overrides what it needs. */
interface DimensionsListener {
    fun onDimensionsChanged(dimensions: HomeLayoutManager) {
    }

    fun onTopPaddingChanged() {
    }

    fun onLayoutInvalidated() {
    }

    fun onImeInsetChanged() {
    }
}
