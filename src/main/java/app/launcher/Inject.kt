package app.launcher

import org.koin.mp.KoinPlatformTools

/** Koin's KoinComponent.inject() for a [KoinComponentLike]: resolves T from its container on first use. */
inline fun <reified T : Any> KoinComponentLike.inject(
    mode: LazyThreadSafetyMode = KoinPlatformTools.defaultLazyMode(),
): Lazy<T> = lazy(mode) { (getKoin() as DependencyContainer).koin.get<T>() }
