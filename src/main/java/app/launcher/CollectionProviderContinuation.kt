package app.launcher

import kotlin.jvm.internal.Ref

suspend fun collectionProvider(loader: NldIconLoader, items: Collection<*>, provider: Ref.ObjectRef<Any?>): Any? {
    val themeKey = provider.element as ThemeKey
    return loader.fetchAllIcons(items, themeKey)
}
