package app.launcher

import androidx.lifecycle.coroutineScope
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** A scope of its own under [parent]: a child job, so that cancelling the scope leaves the parent running. */
fun createColorSwatch(parent: CoroutineContext): ColorSwatchState =
    ColorSwatchState(parent + Job(parent[Job]))

/** The Pro screen's coroutine context, that of its lifecycle (main thread, cancelled when it is destroyed). */
fun PurchaseProActivity.resolveColor(): CoroutineContext = lifecycle.coroutineScope.coroutineContext
