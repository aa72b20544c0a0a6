package app.launcher

import android.content.Intent
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ApkDownloadTask(store: AppOptionsBuilder, apkFile: File) {
  val context = store.context
  val name = "${store.appInfo.packageName}.apk"
  val downloadBlock = DownloadBlock(apkFile)
  withContext(Dispatchers.IO) {
    SuspendCallContinuation(context, name, 2, null, null, null, downloadBlock)
  }
  IntentLauncher.launch(Intent("android.intent.action.VIEW_DOWNLOADS"), store.context, null)
}
