/*
 * Drops the tag from stateHolder and calls stateChanged only when itemHost.confirmCreation returns
 * true.
 */
package app.launcher

suspend fun WidgetOwner.removePendingInvite(tag: IconTarget) {
    // The tag must be a WeatherWidget, or this cast throws.
    if (itemHost.confirmCreation(tag as WeatherWidget)) {
        stateHolder.remove(tag)
        stateChanged()
    }
}
