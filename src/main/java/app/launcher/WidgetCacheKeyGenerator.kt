package app.launcher

/** Whether subscriptions are told apart by their period (monthly, yearly). */
interface WidgetCacheKeyGenerator {
    fun isEnabled(): Boolean
}
