package app.launcher

import android.content.Intent

/** Typed reads of parcelable intent extras (API 33+). */
object ParcelableExtras {
    @JvmStatic
    fun <T> getPinItemRequest(intent: Intent, type: Class<T>): T? =
        intent.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST", type)
}
