package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that database and work jobs are launched in. */
public interface WorkScope extends CoroutineScope, FeedbackScope {
}
