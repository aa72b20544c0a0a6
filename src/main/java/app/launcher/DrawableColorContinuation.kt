/*
 * Returns the dominant colour of the owner's loaded slot, or null when no slot loads.
 */
package app.launcher

class DrawableColorContinuation(
    private val owner: Callback8,
) {
    suspend operator fun invoke(): Int? = owner.batchLoadSlot()?.let { ColorBlender.dominantColor(it) }
}
