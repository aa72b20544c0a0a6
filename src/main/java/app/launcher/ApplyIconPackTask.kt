/*
 * Looks up an icon pack's package name and returns that app's icon, read from the package manager
 * on the IO dispatcher, or null when there is no pack or it is not installed.
 */
package app.launcher

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the icon of the icon pack being applied for the header of the progress dialog. */
class ApplyIconPackTask(
    private val iconPack: String?,
    private val assistant: IconAssistant,
) {
    constructor(iconPack: String?, assistant: IconAssistant, continuation: Continuation<*>?) : this(iconPack, assistant)

    suspend operator fun invoke(context: Context): Drawable? {
        // With no pack named, the result is null at once, before any thread switch.
        val packageName = iconPack ?: return null
        return withContext(Dispatchers.IO) {
            try {
                context.packageManager.getApplicationIcon(packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                // A pack that is not installed yields null rather than an exception reaching the
                // caller.
                null
            }
        }
    }
}
