package app.launcher

import android.graphics.drawable.Drawable

/** Loaded icons of cached launcher items, by component: [labels] for one load mode, [drawables] for the other. */
class Builder2 {
    @JvmField val labels = HashMap<FeedKey, Drawable>()
    @JvmField val drawables = HashMap<FeedKey, Drawable>()
}
