package app.launcher

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads a card's image and fades it into its holder ([loadImage]), started by CardViewHolder's bind. */
class BindImageCoroutine(
    private val model: ImageLoader2,
    private val holder: CardViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadImage(model, holder, scope)
    }
}
