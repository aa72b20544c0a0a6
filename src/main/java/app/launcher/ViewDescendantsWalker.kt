package app.launcher

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Walks a [View] tree: yields the view itself, then the views below it if it is a [ViewGroup].
 */
class ViewDescendantsWalker(private val view: View) {
    suspend operator fun SequenceScope<View>.invoke() {
        yield(view)
        if (view is ViewGroup) for (child in view.children) with(ViewDescendantsWalker(child)) { invoke() }
    }
}
