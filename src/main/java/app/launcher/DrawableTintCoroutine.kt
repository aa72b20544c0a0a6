/*
 * Wraps a drawable in a ScaledDrawable filled with a theme-resolved color and white. It then hands
 * that drawable to setDrawable on the default dispatcher, but only when UserManager reports the
 * owner's user as unlocked.
 */
package app.launcher

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun tintDrawable(context: Context, drawable: Drawable, owner: PermissionManager): Unit {
    // The tinted drawable is built on the caller's context before switching dispatchers
    val newDrawable = ScaledDrawable(
        drawable,
        ColorFill(
            AttributeResolver.resolveColor(
                context,
                R.attr.primaryColorThinAgainstWhite
            ), Color.WHITE
        )
    )

    // withContext waits for its async child to finish, so this function returns only after the
    // unlock check and any setDrawable call are done.
    return withContext(
        Dispatchers.Default,
        block = {
            async {
                // When the user is locked, the prepared drawable is simply dropped.
                if (UserManager.isUserUnlocked(owner)) {
                    setDrawable(newDrawable)
                }
            }
        })
}
