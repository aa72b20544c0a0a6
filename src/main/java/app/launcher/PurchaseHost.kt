package app.launcher

import android.app.Activity

/** The screen a billing flow is started from. */
interface PurchaseHost {
    val activity: Activity
}
