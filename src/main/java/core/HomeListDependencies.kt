package core

/** What the container hands the home activity for its [HomeListController]. */
class HomeListDependencies(
    @JvmField val scrollSettings: Any,
    @JvmField val appsModel: AppsRepository,
    @JvmField val favoritesModel: FavoritesStore,
    @JvmField val navigator: Any,
    @JvmField val listSettings: Any,
    @JvmField val gridMarginPolicy: HomeListController.GridMarginPolicy,
)
