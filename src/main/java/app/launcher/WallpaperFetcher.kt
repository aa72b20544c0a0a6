/*
 * Reads the wallpaper collection's manifest from the API server and downloads each listed
 * wallpaper's thumbnail and full image into the cache. getItems yields the WallpaperInfo list that
 * fetch takes. Both do their network and file work on the IO dispatcher. Files already cached are
 * skipped, so calling fetch again downloads only what is missing.
 */
package app.launcher

import dralalio.launcher.theming.wallpapers.WallpaperCollectionManifest
import dralalio.launcher.theming.wallpapers.WallpaperInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import okhttp3.Headers

/** The wallpaper collection on the API server, read from its manifest (as WallpaperManifestFetcher does). */
class WallpaperSourceImpl(private val client: HttpClient) : WallpaperSource {

    suspend fun getItems(): List<WallpaperInfo> = withContext(Dispatchers.IO) {
        val url = RequestBuilder().baseUrl(true).path("wallpapers").path("manifest.json").build()
        val request = HttpRequest(url, "GET", Headers.Builder().build(), null, emptyMap<Class<*>, Any>())
        @Suppress("UNCHECKED_CAST")
        val manifestSerializer = serializer(WallpaperCollectionManifest::class.java) as KSerializer<WallpaperCollectionManifest>
        val manifest = common.HttpCalls.execute(client, request, ResponseParser(18, manifestSerializer)) as WallpaperCollectionManifest
        manifest.wallpapers
    }
}

/** Downloads wallpapers ahead of time into the cache. */
interface WallpaperFetcher

class WallpaperFetcherImpl(private val client: HttpClient, private val cacheDir: File) : WallpaperFetcher {

    /** Downloads the thumbnail and the image of each of [wallpapers]; returns how many files were written. */
    suspend fun fetch(wallpapers: List<WallpaperInfo>): Int = withContext(Dispatchers.IO) {
        val dir = File(cacheDir, "wallpapers")
        dir.mkdirs()
        var written = 0
        for (wallpaper in wallpapers) {
            for (path in listOf(wallpaper.thumb, wallpaper.path)) {
                // Slashes become underscores so every file lies flat in one folder: "a/b.jpg" is
                // stored as "a_b.jpg".
                val target = File(dir, path.replace('/', '_'))
                // An existing target is a finished download because of the rename below, so it is
                // neither fetched nor counted.
                if (target.exists()) {
                    continue
                }
                // A path that resolves to no URL is skipped without a request.
                val url = RequestBuilder.serverAddress().resolve("wallpapers/$path") ?: continue
                val request = HttpRequest(url, "GET", Headers.Builder().build(), null, emptyMap<Class<*>, Any>())
                client.execute(request).use { response ->
                    val body = response.body
                    if (response.isSuccessful && body != null) {
                        // Writing to ".part" and then renaming means a download that stops midway
                        // never leaves a file under the target name.
                        val partial = File(dir, target.name + ".part")
                        partial.outputStream().use { body.byteStream().copyTo(it) }
                        if (partial.renameTo(target)) {
                            written++
                        }
                    }
                }
            }
        }
        // Counts only renamed files: for two wallpapers with one of the four files cached and one
        // failed response, this is 2.
        written
    }
}
