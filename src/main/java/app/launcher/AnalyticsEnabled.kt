package app.launcher

/** Whether the user allows analytics (the container's Analytics is the AnalyticsController). */
fun Analytics.isEnabled(): Boolean = (this as AnalyticsController).isEnabled
