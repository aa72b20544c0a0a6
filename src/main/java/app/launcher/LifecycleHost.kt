package app.launcher

import android.app.Dialog
import app.Destination
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/** A host (an activity) that renders one tree node at a time while it is started. */
interface LifecycleHost : LifecycleOwner {
    /** The job rendering the bound node, or null. */
    var boundJob: BoundJob?

    /** The screen this host is, which a dialog for another screen is not shown on; null for a screen of no [Destination]. */
    fun currentDestination(): Destination?

    /** A running render of [target]. */
    class BoundJob(@JvmField val target: TreeNode, job: Job) : Job by job
}

/** Clears the node's dirty flag before it is rendered again. */
fun TreeNode.prepare() {
    clearDirty()
}

/** Shows the dialog navigator's current node in this host while it is started, and takes it away when it stops. */
fun LifecycleHost.showDialogs(navigator: UsageRepository) {
    navigator.state.observe(this) { node -> lifecycleScope.launch { navigator.bindNode(this@showDialogs, node) } }
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) lifecycleScope.launch { navigator.bindNode(this@showDialogs, null) }
    })
}

/**
 * Renders the node in the host's lifecycle scope and shows what it rendered (an options sheet, a dialog page's
 * sheet view, or a list page) as a dialog until the render is cancelled; a dialog that closes by itself (an option handled, the back
 * key) takes its node off the navigator.
 */
fun TreeNode.start(owner: LifecycleHost): LifecycleHost.BoundJob {
    val node = this
    val job = owner.lifecycleScope.launch {
        val shown = node.render(owner as BaseActivity)
        val dialog = when (shown) {
            is BaseSheet -> shown.dialog
            is BaseThemeState -> Dialog(owner as BaseActivity).apply { setContentView(shown.rootView) }
            is ListSection -> Dialog(owner as BaseActivity).apply { setTitle(shown.titleRes); setContentView(shown.progressBar) }
            else -> return@launch
        }
        var hidden = false
        dialog.setOnDismissListener {
            when (shown) {
                is BaseSheet -> shown.scope.cancel()
                is ListSection -> shown.onDetached()
                else -> (shown as BaseThemeState).onDetached()
            }
            if (!hidden) Objects2.dismiss(GlobalContext.get().get<UsageRepository>(), node, false, null, 4)
        }
        dialog.show()
        try {
            awaitCancellation()
        } finally {
            hidden = true
            dialog.dismiss()
        }
    }
    return LifecycleHost.BoundJob(node, job)
}
