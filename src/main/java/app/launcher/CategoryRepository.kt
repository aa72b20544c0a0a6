package app.launcher

import android.content.Context
import android.content.res.Resources

/** The Anycons pack's categories ([loadCategories]): the app labels of its artwork and the section titles' resources. */
class CategoryRepository(@JvmField val context: Context) {
    val resources: Resources
        get() = context.resources

    /** Package name to the label shown for its icon. */
    @Suppress("UNCHECKED_CAST")
    val appLabels: Map<String, String>
        get() = AppIconMap.appLabels as Map<String, String>
}
