package app.launcher;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** The executors a {@link BroadcastReceiverBase} tells its listeners on (WorkManager's TaskExecutor). */
public interface ReceiverDelegate extends TaskExecutor {
}
