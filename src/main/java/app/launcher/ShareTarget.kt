package app.launcher

import android.content.pm.ApplicationInfo

/** An app that text can be shared to. */
interface ShareTarget {
    val app: ApplicationInfo
}
