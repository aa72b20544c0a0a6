package app.launcher

import android.content.ComponentName
import android.content.pm.ApplicationInfo

/** A share target: the app and the activity of it that receives the share. */
class ShareTargetItem(
    override val app: ApplicationInfo,
    @JvmField val component: ComponentName,
    @JvmField val label: CharSequence?,
) : ShareTarget
