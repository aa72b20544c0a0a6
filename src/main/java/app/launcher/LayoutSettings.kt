package app.launcher

/** The home screen's layout metrics ([DimensionsManager], implemented by [HomeLayoutManager]). */
typealias LayoutSettings = DimensionsManager

typealias LayoutSettingsImpl = HomeLayoutManager

/** Sets the favorites' top padding in pixels (saved as a fraction of the default). */
fun HomeLayoutManager.setTopPadding(topPadding: Int) = setFavoritesTopPadding(topPadding)
