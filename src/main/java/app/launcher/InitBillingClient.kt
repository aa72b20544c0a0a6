package app.launcher

import android.content.Context

suspend fun initBillingClient(
    provider: IconTarget,
    context: Context
) = provider.getIconAsync(context)
