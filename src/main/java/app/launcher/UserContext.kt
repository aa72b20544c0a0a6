package app.launcher

import android.os.UserHandle
import android.os.UserManager

/** The user the usage stats are read for: its UserManager and handle, to tell whether it is unlocked. */
class UserContext(@JvmField val userManager: UserManager, @JvmField val userHandle: UserHandle)
