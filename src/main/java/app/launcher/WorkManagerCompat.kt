/*
 * Each call wraps the process-wide manager from WorkManager.getInstance in a new
 * WorkManagerHolder.
 */
package app.launcher

import android.content.Context
import androidx.work.WorkManager

/** Hands out the process's WorkManager. */
object WorkManagerCompat {
    @JvmStatic
    fun getWorkManager(context: Context): WorkManagerHolder = WorkManagerHolder(WorkManager.getInstance(context))
}
