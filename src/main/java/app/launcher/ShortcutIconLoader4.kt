/*
 * Loads a shortcut's sticker icon through the repository, picking one of three drawables by
 * position: index 0 and 1 each get their own, every other index shares the third.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.R

internal class ShortcutIconLoader4(val repository: IconRepository, val shortcutInfo: ShortcutEntity, val index: Int) {
    suspend fun invoke(request: IconRequest, context: Context): Any? {
        val index = index
        // The index picks which sticker drawable is loaded for the shortcut
        val stickerRes = if (index == 0) R.drawable.ic_ip_act_vote else if (index == 1) R.drawable.ic_ip_cat_contacts else R.drawable.ic_ip_act_plus_circle
        return repository.loadStickerIcon(context, shortcutInfo, stickerRes)
    }
}
