package app.launcher

/** Shows the dialog page that [action] builds on the app's UI action queue (the container's AppScope is UsageRepository). */
fun AppScope.startUsageFlow(action: ActionFunction) = (this as UsageRepository).startUsageFlow(action)
