package app.launcher

import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executor

/** Wraps the background executor so that the tasks handed to it run one after another. */
object ExecutorWrappers {
    @JvmStatic
    fun wrap(executor: Executor): Executor = MoreExecutors.newSequentialExecutor(executor)
}
