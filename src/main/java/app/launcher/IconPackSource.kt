package app.launcher

import org.koin.java.KoinJavaComponent

/** Where installed icon packs are found and read ([IconPackRepository]). */
interface IconPackSource {
    /** The loader of the packs' drawables (the container's). */
    val packLoader: IconPackDrawableLoader get() = KoinJavaComponent.get(IconPackDrawableLoader::class.java)
}
