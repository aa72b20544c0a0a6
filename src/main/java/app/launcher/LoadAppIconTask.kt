package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation

/** Loads an item's icon for a dialog's header (DialogHost2.showAsync). */
class LoadAppIconTask(
    private val item: Any,
) {
    constructor(item: Any, continuation: Continuation<*>?) : this(item)

    suspend operator fun invoke(context: Context): Drawable? = (item as AsyncIconProvider).getIconAsync(context)
}
