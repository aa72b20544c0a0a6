package app.launcher

/** Finds the icon targets that an icon request matches (the icon assistant, [IconPackSettings]). */
interface PackProvider {
    suspend fun collectItems(request: IconRequest): Collection<IconTarget>
}

/** The installed icon packs the icon picker offers for [target] ("More icon packs"): package name and label. */
suspend fun PackProvider.collectItems(target: IconTarget): List<Pair<String, CharSequence?>> =
    org.koin.core.context.GlobalContext.get().get<IconPackRepository>().getIconPacks(null).map { it.context to it.title }
