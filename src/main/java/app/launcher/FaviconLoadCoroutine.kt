/*
 * Creates a link shortcut for a URI through the shortcut repository, saves any created entry to
 * the feed, then calls onDone.
 */
package app.launcher

import android.net.Uri
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

suspend fun addUriShortcut(
    uri: Uri,
    fallbackHost: String,
    component: KoinComponent,
    onDone: () -> Unit
) {
    // A URI without a host uses fallbackHost as the shortcut's domain.
    val domain = uri.host ?: fallbackHost

    val result: CacheEntry? = (component.get<ShortcutRepository>() as NougatShortcutManager)
        .createLinkShortcut(domain, uri)

    if (result != null) {
        val db: FeedList = (component.get<Body>() as AppList)
            .savedFeed

        db.addSingle(result)
    }

    // Runs even when createLinkShortcut returns null and nothing was saved.
    onDone()
}
