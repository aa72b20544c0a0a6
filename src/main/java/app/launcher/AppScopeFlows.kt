package app.launcher

import kotlinx.coroutines.launch

/** Shows the dialog page that [action] builds on the app's UI action queue (the container's AppScope is UsageRepository). */
fun AppScope.startUsageFlow(action: ActionFunction) = (this as UsageRepository).startUsageFlow(action)

/** Runs [block] on the app scope: a suspending flow started from code that does not suspend. */
fun AppScope.startUsageFlow(block: suspend () -> Unit): kotlinx.coroutines.Job = launch { block() }

/** Shows the dialog page that [builder] fills in and waits until it is answered. */
suspend fun AppScope.runMigration(builder: ActionFunction): Any? = Objects2.awaitDecision(this, builder)
