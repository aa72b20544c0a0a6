package core

import app.launcher.ScreenController

/**
 * What the container hands the home activity for its [HomeListController]. What the scroll and list settings are
 * is not known (the list only keeps them), so the container hands none.
 */
class HomeListDependencies(
    @JvmField val scrollSettings: Any?,
    @JvmField val appsModel: AppsRepository,
    @JvmField val favoritesModel: FavoritesStore,
    @JvmField val navigator: ScreenController,
    @JvmField val listSettings: Any?,
    @JvmField val gridMarginPolicy: HomeListController.GridMarginPolicy,
)
