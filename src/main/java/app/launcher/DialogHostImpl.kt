package app.launcher

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The container's [DialogHost]: besides the purchase sheets' parts it shows dialogs on the launcher's
 * dialog [navigator], one at a time, each filled in by a builder.
 */
class DialogHostImpl(
    config: PurchaseScreenConfig,
    preferences: PriceFormatter,
    callbacks: PurchaseSource,
    @JvmField val navigator: UsageRepository
) : DialogHost(config, preferences, callbacks) {

    /** Shows the dialog that [build] fills in. */
    fun showDialog(build: (DialogHost2) -> Unit) {
        navigator.addPage(ActionFunction { dialog ->
            build(dialog as DialogHost2)
            Unit
        })
    }

    /** Shows the dialog that [build] fills in and waits until it closes; dismissed without a button is NEUTRAL. */
    suspend fun awaitChoice(build: (DialogHost2) -> Unit): Decision {
        val answer = CompletableDeferred<Decision>()
        withContext(Dispatchers.Main) {
            showDialog { dialog ->
                build(dialog)
                val onDismiss = dialog.onDismiss
                dialog.setOnDismiss { _: Any? ->
                    dialog.run(onDismiss, navigator)
                    answer.complete(dialog.result as? Decision ?: Decision.NEUTRAL)
                }
            }
        }
        return answer.await()
    }
}

/** Shows the dialog that [build] fills in (the container's dialog host is a [DialogHostImpl]). */
fun DialogHost.present(build: (DialogHost2) -> Unit) = (this as DialogHostImpl).showDialog(build)

suspend fun DialogHost.awaitChoice(build: (DialogHost2) -> Unit): Decision = (this as DialogHostImpl).awaitChoice(build)
