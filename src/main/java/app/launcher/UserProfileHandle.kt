package app.launcher

import android.os.UserHandle

/** The profile the launcher runs in (the usage stats are read for it). */
val UserProfileManager.profile: UserHandle
    get() = myUserHandle
