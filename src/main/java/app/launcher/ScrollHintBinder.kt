/*
 * Sets up a horizontal tile row and shows its scroll hint only while the row has never been
 * scrolled sideways and tiles remain to the right; update() applies that rule, and the shared
 * tracker keeps the flag.
 */
package app.launcher

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.ui.RubberBandLayout

/** Binds a horizontal tile row: its adapter, and the scroll hint shown while more tiles lie to the right. */
class ScrollHintBinder(
    private val recyclerView: RecyclerView,
    private val adapter: HorizontalTileAdapter,
    private val item: PackProvider,
    private val layout: RubberBandLayout,
    private val scrollHint: View,
    private val tracker: ScrollStateTracker,
) {
    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Only sideways movement sets the flag, and nothing here clears it, so once set
                // the hint stays hidden.
                if (dx != 0) tracker.scrolled = true
                update()
            }
        })
        // Scrolls by half the row's width; when the row moves, onScrolled sets the flag and the
        // hint hides.
        scrollHint.setOnClickListener { recyclerView.smoothScrollBy(recyclerView.width / 2, 0) }
        update()
    }

    private fun update() {
        val more = !tracker.scrolled && recyclerView.canScrollHorizontally(1)
        scrollHint.visibility = if (more) View.VISIBLE else View.GONE
    }
}
