package app.launcher

/** Finds the icon targets that an icon request matches (the icon assistant, [IconPackSettings]). */
interface PackProvider {
    suspend fun collectItems(request: IconRequest): Collection<IconTarget>
}
