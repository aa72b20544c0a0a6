package app.launcher

/** Remembers whether the user has scrolled a tile row, so that the scroll hint shows only until then. */
class ScrollStateTracker {
    @JvmField var scrolled = false
}
