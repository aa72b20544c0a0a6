package app.launcher

/**
 * What the weekly usage fetch (WeeklyUsageFetcher) reads: the app list's items ([dispatcher], the item
 * repository), the user profiles, the repository it looks an app up in by its key, and the usage source.
 */
class UsageStatsModel(
    @JvmField val dispatcher: EmptyMarker,
    @JvmField val usageRepository: UserProfileManager,
    @JvmField val featureFlags: ItemRepository,
    @JvmField val launcherRepository: Handler2,
)
