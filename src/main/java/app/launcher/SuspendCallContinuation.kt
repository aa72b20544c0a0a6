package app.launcher

import android.content.Context

private suspend fun SuspendCallContinuation(
    context: Context,
    name: String,
    count: Int,
    title: String,
    tag: String,
    message: String,
    delegate: ScopedAction,
) = context.saveImageToGallery(name, count, title, tag, message, delegate)
