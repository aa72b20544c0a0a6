package app.launcher

import app.Destination
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A host (an activity) that renders one tree node at a time while it is started. */
interface LifecycleHost : LifecycleOwner {
    /** The job rendering the bound node, or null. */
    var boundJob: BoundJob?

    fun currentDestination(): Destination

    /** A running render of [target]. */
    class BoundJob(@JvmField val target: TreeNode, job: Job) : Job by job
}

/** Clears the node's dirty flag before it is rendered again. */
fun TreeNode.prepare() {
    clearDirty()
}

/** Renders the node in the host's lifecycle scope. */
fun TreeNode.start(owner: LifecycleHost): LifecycleHost.BoundJob {
    val node = this
    val job = owner.lifecycleScope.launch {
        node.render(owner as BaseActivity)
    }
    return LifecycleHost.BoundJob(node, job)
}
