package app.launcher

import android.content.Context
import androidx.annotation.StringRes
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The sample app of the font and notification previews: an installed text messaging app of the item store. */
object MessagingApps {
    // The category bit of text messaging apps, as the category names have it
    private const val TEXT_MESSAGING = 4096L

    /** The first app of [items] (the item store, ItemRepository) in the text messaging category, or null. */
    @JvmStatic
    fun findMessagingApp(items: Any): IconTarget? =
        (items as ItemRepository).getActiveSlots()
            .firstOrNull { ((it as AlertCollection).categoryFlags and TEXT_MESSAGING) != 0L } as IconTarget?
}

/** The launcher's own app item ([ItemRepository.loadOnBackground]'s lookup), or null when it is not stored. */
suspend fun ItemRepository.loadOnBackground(): IconTarget? =
    suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
        loadOnBackground(object : LoadCompletion, Continuation<Any?> by completion {})
    } as IconTarget?

/** The [formatRes] pattern with two parts, each a string resource or a text (the resource where both are given). */
fun formatString(
    context: Context,
    @StringRes formatRes: Int,
    @StringRes firstRes: Int = 0,
    @StringRes secondRes: Int = 0,
    first: CharSequence? = null,
    second: CharSequence? = null,
): String = AttributeResolver.format(context, formatRes, firstRes, secondRes, first, second, 0)
