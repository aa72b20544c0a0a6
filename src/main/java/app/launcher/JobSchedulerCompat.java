/*
 * Gets the system JobScheduler and passes it through JobSchedulerWrapper on API 34 and above. The
 * static block calls truncateLabel on the tag when the class loads.
 */
package app.launcher;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

public abstract class JobSchedulerCompat {
    public static final int UNUSED_FLAG;

    static {
        UNUSED_FLAG = 0;
        AppStateHolder.truncateLabel("SystemJobScheduler");
    }

    public static final JobScheduler getJobScheduler(Context context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        return Build.VERSION.SDK_INT >= 34 ? JobSchedulerWrapper.wrap(jobScheduler) : jobScheduler;
    }
}
