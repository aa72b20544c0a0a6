package core

import android.os.Message
import app.launcher.ComponentKey

/** The system's request (gesture navigation contract) to animate an app closing into its icon: the app and the reply callback. */
class CloseAppRequest(@JvmField val app: ComponentKey, @JvmField val callback: Message)
