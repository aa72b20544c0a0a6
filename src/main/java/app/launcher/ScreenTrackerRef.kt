package app.launcher

/** The lazily resolved [ScreenTracker] the item actions are given. */
typealias ScreenTrackerRef = Lazy<*>
