package app.launcher

import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView

/**
 * Loads a list through [adapter]'s loader, suspends on [theme], gives the list
 * back to [adapter] and then smoothly scrolls the [RecyclerView] held by [config]
 * using its interpolator.
 */
internal suspend fun listScroller(
    adapter: IconAdapter,
    holder: ContextHolder,
    theme: ThemeState,
    config: ListScrollConfig
) {
    // Step 1: Load the list through the adapter's loader
    val appList = adapter.owner(holder)

    // Step 2: Suspend on the theme state
    theme.awaitTheme()

    // Step 3: Give the resolved list back to the adapter
    adapter.setItems(appList)

    // Step 4: Smooth scroll horizontally by the configured distance over 1000 ms
    (config.recycler as RecyclerView)
        .smoothScrollBy(config.position, 0, config.interpolator as LinearInterpolator, 1000)
}
