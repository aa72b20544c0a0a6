package core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Services bound to the home activity's lifecycle; [activityObserver] tracks whether the activity is started. */
class ActivityServices {
    @JvmField var isStarted = false

    @JvmField val activityObserver: LifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            isStarted = true
        }

        override fun onStop(owner: LifecycleOwner) {
            isStarted = false
        }
    }
}
