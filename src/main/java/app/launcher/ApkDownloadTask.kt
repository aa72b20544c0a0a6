package app.launcher

import android.content.Intent
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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

/** [ApkDownloadTask] as a block for CoroutineLauncher.launch (AppActionHandler). */
class ApkDownloadTask(
    private val store: AppOptionsBuilder,
    private val apkFile: File,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? =
        suspend { ApkDownloadTask(store, apkFile) }.startCoroutineUninterceptedOrReturn(completion)
}
