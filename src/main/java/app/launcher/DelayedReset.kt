/*
 * Clears the stored projection, posts the screen's host through the presenter's event, then
 * suspends for 200 ms before returning.
 */
package app.launcher

import kotlinx.coroutines.delay

public class DelayedReset(
    private val store: ThemeState,
    private val screen: DialogBuilder,
    private val presenter: ToggleState,
) {
    public suspend operator fun invoke() {
        (store.EVENT_BASIC_PROJECTION as ProjectionHolder).projection = null

        val bitmap = screen.host
        presenter.event.postEvent(bitmap, false, null, 4)

        delay(200)
    }
}
