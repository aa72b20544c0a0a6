package app.launcher

import android.media.session.MediaController

/** Media playing when a usage break becomes due. */
sealed class MediaHint

/** Media of a watched app that ends at [endTime] (elapsed realtime). */
class EndingMedia(@JvmField val controller: MediaController, @JvmField val endTime: Long) : MediaHint()

/** Media of another app that is playing; [flags] as the monitor passes them. */
class ActiveMedia(@JvmField val flags: Int, @JvmField val controller: MediaController) : MediaHint()
