/*
 * Refreshing connects the events source, then completes the reward.
 */
package app.launcher

suspend fun ShortcutRefreshCoroutine.refresh() {
    events.connect()
    completeReward()
}
