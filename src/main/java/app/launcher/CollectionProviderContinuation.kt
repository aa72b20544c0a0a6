package app.launcher

suspend fun collectionProvider(loader: NldIconLoader, items: Collection<*>, provider: AccountState2): Any? {
    val themeKey = provider.themeKey
    return loader.fetchAllIcons(items, themeKey)
}
