/*
 * Copies an APK into the device's public Downloads under the icon target's package name, then
 * opens the system downloads screen. On API 29 and later it inserts a MediaStore Downloads entry
 * and writes through the resolver's output stream; older releases write directly into the public
 * Downloads folder. All writing happens on the IO dispatcher, and the screen opens only after that
 * block returns. The class lets callers start the same task as a two-argument block.
 */
package app.launcher

import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApkDownloadTask(store: AppOptionsBuilder, apkFile: File) {
  val context = store.context
  val name = "${store.iconTarget.userKey.packageName}.apk"
  val downloadBlock = DownloadBlock(apkFile)
  withContext(Dispatchers.IO) {
    if (Build.VERSION.SDK_INT >= 29) {
      val values = ContentValues().apply {
        put(MediaStore.Downloads.DISPLAY_NAME, name)
        put(MediaStore.Downloads.MIME_TYPE, "application/vnd.android.package-archive")
      }
      val resolver = context.contentResolver
      // A null insert ends only the IO block, so the downloads screen still opens.
      val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return@withContext
      // A null stream skips the write without any error.
      resolver.openOutputStream(uri)?.use { downloadBlock.writeTo(it) }
    } else {
      @Suppress("DEPRECATION")
      val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
      // Ensures the folder exists; an existing file with this name gets overwritten.
      downloads.mkdirs()
      File(downloads, name).outputStream().use { downloadBlock.writeTo(it) }
    }
  }
  IntentLauncher.launch(Intent("android.intent.action.VIEW_DOWNLOADS"), store.context, null)
}

/** [ApkDownloadTask] as a block for CoroutineLauncher.launch (AppActionHandler). */
class ApkDownloadTask(
    private val store: AppOptionsBuilder,
    private val apkFile: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Yields COROUTINE_SUSPENDED while the task is suspended, otherwise its result.
     */
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { ApkDownloadTask(store, apkFile) }.startCoroutineUninterceptedOrReturn(completion)
}
