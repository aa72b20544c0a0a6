package app.launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the font sheet asks of [FontChangeCoroutine]: another font type, a custom font file added, the list reloaded. */
sealed class FontEvent
class FontTypeChanged(@JvmField val fontType: Int) : FontEvent()
class FontFileAdded(@JvmField val file: File) : FontEvent()
object FontReset : FontEvent()

// FontChangeCoroutine's names for FontManager's members.
val FontManager.licensing: ProBadgeController get() = settings as ProBadgeController
fun ProBadgeController.getState(): EntitlementInfo = proState
val EntitlementInfo.isProUnlocked: Boolean get() = available
fun FontManager.loadTypeface(file: File): Typeface? = FontManager.loadTypeface(file)
/** The messenger has no one to tell of [event]: the analytics hear it from FontManager.notifier. */
fun EmptyMarker.notifyChange(@Suppress("UNUSED_PARAMETER") event: String) = Unit

/** Runs [block] on the host's (main) scope. */
fun runOnHost(host: Any?, block: () -> Unit) {
    (host as CoroutineScope).launch { block() }
}

/** Runs [FontChangeCoroutine] for [event] on the font manager's scope. */
fun launchFontChange(event: FontEvent, fontManager: FontManager, host: Launcher) {
    fontManager.callback.launch { FontChangeCoroutine(event, fontManager, host)() }
}

/** "Add custom font" (FontLoadTask kind 1): the picked font file is copied into files/fonts and added. */
suspend fun pickCustomFont(fontManager: FontManager, host: Launcher) {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
    val result = fontManager.fontSetter.awaitActivityResult(intent, 5405) ?: return
    if (result.resultCode != Activity.RESULT_OK) return
    val uri = result.data?.data ?: return
    val file = File(fontManager.fontsDir, uri.lastPathSegment!!.substringAfterLast('/'))
    withContext(Dispatchers.IO) {
        fontManager.fontsDir.mkdirs()
        fontManager.context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    }
    FontChangeCoroutine(FontFileAdded(file), fontManager, host)()
}
