package app.launcher

import android.content.Context

suspend fun loadIcon(manager: IconTarget, contextArg: Context): Any? = manager.getIconAsync(contextArg)
