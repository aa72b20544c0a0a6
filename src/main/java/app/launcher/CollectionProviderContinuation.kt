package app.launcher

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** The material customize sheet's previews: the sample icons drawn in the style that [provider] holds now. */
class CollectionProviderContinuation(
    private val loader: NldIconLoader,
    private val items: Collection<*>,
    private val provider: Ref.ObjectRef<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AppContext3) -> Any? {
    override suspend fun invoke(activity: AppContext3): Any? = collectionProvider(loader, items, provider)
}

suspend fun collectionProvider(loader: NldIconLoader, items: Collection<*>, provider: Ref.ObjectRef<Any?>): Any? {
    val themeKey = provider.element as ThemeKey
    return loader.fetchAllIcons(items, themeKey)
}
