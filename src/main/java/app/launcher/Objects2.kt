package app.launcher

import android.content.Context
import android.content.res.ColorStateList
import android.widget.ImageView

/**
 * Null-safe equality and comparison helpers, index checks, and the helpers that show and close the
 * launcher's dialogs on their navigator ([UsageRepository]: the files hand it in as ActionJobQueue,
 * AppScope and other names). Names that stand for one helper delegate to the first of their group.
 */
object Objects2 {

    // Equality: Kotlin's `==` (null-safe equals). Arrays compare by reference, as Kotlin's do.

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Checks.areEqual(first, second)

    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun equals(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun isEqual(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun safeEquals(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun equalsSafe(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun equalStrings(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun preferences(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun pick(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun isSame(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun isSameUser(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun checkPackageName(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun matchesKey(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun arraysEqual(first: Any?, second: Any?): Boolean = areEqual(first, second)

    // Comparison.

    @JvmStatic
    fun compare(first: Int, second: Int): Int = Integer.compare(first, second)

    @JvmStatic
    fun compareLong(first: Long, second: Long): Int = java.lang.Long.compare(first, second)

    @JvmStatic
    fun <T : Comparable<*>> compareValues(first: T?, second: T?): Int = kotlin.comparisons.compareValues(first, second)

    // Index checks of a list of [size] elements.

    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
    }

    @JvmStatic
    fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        }
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }
    }

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    @JvmStatic
    fun valueOrDefault(value: Boolean?, defaultValue: Boolean): Boolean = value ?: defaultValue

    /** The text of a label that is a string resource, or the label itself. */
    @JvmStatic
    fun pick(label: Any?, context: Context): CharSequence? =
        if (label is Int) context.getText(label) else label as CharSequence?

    @JvmStatic
    fun applyTint(view: ImageView, tint: ColorStateList?) {
        view.imageTintList = tint
    }

    // Dialogs. A builder is the function that fills in a dialog; the navigator shows one dialog at a
    // time, the one it replaced stays below it.

    private fun navigatorOf(navigator: Any?): UsageRepository = navigator as UsageRepository

    /** Shows the dialog that [builder] fills in. */
    @JvmStatic
    fun post(navigator: Any?, builder: Any?) {
        navigatorOf(navigator).addPage(builder as (Any?) -> Any?)
    }

    @JvmStatic
    fun schedule(navigator: Any?, builder: Any?) = post(navigator, builder)

    /** Runs [action] once for each bit that is set in [flags], the lowest first (an onboarding bundle's flags). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun post(flags: Long, action: Any?) {
        var rest = flags
        while (rest != 0L) {
            val bit = rest and -rest
            (action as (Any?) -> Any?).invoke(bit)
            rest = rest and bit.inv()
        }
    }

    @JvmStatic
    fun dispatch(navigator: Any?, builder: Any?) = post(navigator, builder)

    @JvmStatic
    fun dispatchFallback(navigator: Any?, builder: Any?) = post(navigator, builder)

    @JvmStatic
    fun submit(navigator: Any?, builder: Any?) = post(navigator, builder)

    @JvmStatic
    fun launch(navigator: Any?, builder: Any?) = post(navigator, builder)

    /** Shows a dialog that is already made. */
    @JvmStatic
    fun observe(navigator: Any?, node: TreeNode) {
        navigatorOf(navigator).notifyListener(node, null)
    }

    @JvmStatic
    fun attach(navigator: Any?, node: TreeNode) = observe(navigator, node)

    /** A dialog to show later with [enqueue]: it is filled in by [builder] when it is shown. */
    @JvmStatic
    fun createJob(navigator: Any?, builder: Any?): Any? = builder

    /** Shows a dialog made by [createJob]; the files always pass true for [immediately]. */
    @JvmStatic
    fun enqueue(navigator: Any?, job: Any?, immediately: Boolean) = post(navigator, job)

    /** Shows the dialog that [builder] fills in and suspends until it is answered; returns the answer. */
    @JvmStatic
    suspend fun postAndAwait(navigator: Any?, builder: Any?): Any? =
        navigatorOf(navigator).awaitDialog { (builder as (Any?) -> Any?)(this) }

    @JvmStatic
    suspend fun awaitResult(navigator: Any?, builder: Any?): Any? = postAndAwait(navigator, builder)

    @JvmStatic
    suspend fun awaitDecision(context: Any?, bufferSize: Any?): Any? = postAndAwait(context, bufferSize)

    @JvmStatic
    suspend fun showDialog(navigator: Any?, builder: Any?): Any? = postAndAwait(navigator, builder)

    @JvmStatic
    suspend fun runOn(resource: Any?, action: Any?): Any? = postAndAwait(resource, action)

    @JvmStatic
    suspend fun withContext(navigator: Any?, builder: Any?): Any? = postAndAwait(navigator, builder)

    /**
     * Closes [node] (the shown dialog when it is left to its default, mask bit 1) and shows the one below
     * it; with a [destination] (mask bit 4 leaves it out) only a dialog of that destination is closed.
     * [animate] does not change what is closed. Returns whether a dialog was closed. The closed dialog is told
     * it changed, as one that another dialog covers is (a sheet hands its listener the answer chosen).
     */
    @JvmStatic
    fun dismiss(navigator: Any?, node: Any?, animate: Boolean, destination: Any?, mask: Int): Boolean {
        val repository = navigatorOf(navigator)
        val current = repository.state.value ?: return false
        val target = (if (mask and 1 != 0) null else node as TreeNode?) ?: current
        val scope = if (mask and 4 != 0) null else destination
        if (scope != null && target.scope != scope) {
            return false
        }
        if (target === current) {
            repository.state.value = current.findEnabledParent()
            current.onChanged()
            return true
        }
        // Not the shown one: take it out of the dialogs below.
        var above: TreeNode = current
        while (true) {
            val below = above.parent ?: return false
            if (below === target) {
                above.parent = target.parent
                target.onChanged()
                return true
            }
            above = below
        }
    }

    @JvmStatic
    fun dispatch(navigator: Any?, node: Any?, animate: Boolean, destination: Any?, mask: Int): Boolean =
        dismiss(navigator, node, animate, destination, mask)

    @JvmStatic
    fun update(navigator: Any?, node: Any?, animate: Boolean, destination: Any?, mask: Int): Boolean =
        dismiss(navigator, node, animate, destination, mask)

    @JvmStatic
    fun navigateTo(navigator: Any?, node: Any?, animate: Boolean, destination: Any?, mask: Int): Boolean =
        dismiss(navigator, node, animate, destination, mask)

    @JvmStatic
    @JvmName("clearBackStack\$default")
    fun clearBackStackDefault(navigator: Any?, node: Any?, animate: Boolean, destination: Any?, mask: Int): Boolean =
        dismiss(navigator, node, animate, destination, mask)

    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(navigator: Any?, node: Any?, animate: Boolean, destination: Any?, mask: Int): Boolean =
        dismiss(navigator, node, animate, destination, mask)
}
