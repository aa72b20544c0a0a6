@file:JvmName("ResultKt")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Kotlin's Result.throwOnFailure for a coroutine's raw result: throws the exception of a failure. */
fun throwOnFailure(result: Any?) {
    if (result is Result.Failure) throw result.exception
}

fun checkFailure(result: Any?) = throwOnFailure(result)

fun requireSuccess(result: Any?) = throwOnFailure(result)

fun throwIfFailure(result: Any?) = throwOnFailure(result)

/** Opens the URL in the app that handles it (the browser). */
fun openUrl(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/** [openUrl] called on the context. */
@JvmName("openUrlOn")
fun Context.openUrl(url: String) = openUrl(this, url)

fun perform(context: Context, url: String) = openUrl(context, url)
