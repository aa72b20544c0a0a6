/*
 * Loads a list of icon drawables. It first fetches string keys from the IconCache on the IO
 * dispatcher, then loads each key's icon with loadShowcaseIcon and wraps it in DrawableWithUri.
 * create stores the Context from invoke in savedContext, and that context is reused for every
 * icon. Because each load can suspend, the iterator, result list, cache, options and context are
 * kept in fields and restored on resume at label 2. Label 1 means the key fetch has finished.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation

class DrawableLoader(
    @JvmField val cache: IconCache,
    @JvmField val options: ShortcutIconProvider,
    tn: Continuation<Any?>?
) : SuspendLambda(2, tn), BinaryFunction {
    @JvmField
    var savedIterator: Iterator<*>? = null

    @JvmField
    var savedContext: Any? = null

    @JvmField
    var savedResults: MutableCollection<Any?>? = null

    @JvmField
    var savedTarget: MutableCollection<Any?>? = null

    @JvmField
    var savedOptions: ShortcutIconProvider? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var savedCache: IconCache? = null

    override fun create(tn: Continuation<Any?>?, o: Any?): Continuation<Any?>? {
        val copy = DrawableLoader(cache, options, tn)
        copy.savedContext = o
        return copy
    }

    override fun invokeSuspend(o: Any?): Any? {
        var value = o
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val label = this.label
        var cache: IconCache = this.cache
        var iterator: Iterator<*>
        var options: ShortcutIconProvider?
        var context: Context?
        var collection: MutableCollection<Any?>
        run l1@{
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resume at label 2: the loaded drawable arrives as value and is added to the
                    // saved list. return@l1 then skips the setup, so the loop carries on with the
                    // restored iterator.
                    val pending = savedTarget as MutableCollection<Any?>
                    iterator = savedIterator as Iterator<*>
                    collection = savedResults as MutableCollection<Any?>
                    options = savedOptions
                    cache = savedCache as IconCache
                    context = savedContext as Context?
                    ResultChecks.throwOnFailure(value)
                    val drawable = value as Drawable?
                    pending.add(DrawableWithUri(drawable))
                    return@l1
                }
                context = savedContext as Context?
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                context = savedContext as Context?
                savedContext = context
                this.label = 1
                // If withContext finishes without suspending, value already holds the keys and
                // falls through to building the list, just as a resume at label 1 does.
                value = BuildersKt.withContext(IoDispatcher.INSTANCE,
                        IconKeysLoader(cache, null), this)
                if (value === suspended) {
                    return suspended
                }
            }
            val iterable = value as Iterable<*>
            // The list is presized from the keys. An empty key collection gives an empty list and
            // no icon loads.
            collection = ArrayList<Any?>(IterableSizes.sizeOf(iterable, 10))
            iterator = iterable.iterator()
            options = this.options
        }
        while (iterator.hasNext()) {
            val s = iterator.next() as String?
            savedContext = context
            savedCache = cache
            savedOptions = options
            savedResults = collection
            val pending: MutableCollection<Any?> = collection
            savedIterator = iterator
            savedTarget = pending
            this.label = 2
            val loaded = cache.loadShowcaseIcon(context, options, s, false, this)
            if (loaded === suspended) {
                return suspended
            }
            // A null drawable is still wrapped and added, so the result holds one entry per key,
            // in key order.
            val drawable = loaded as Drawable?
            collection.add(DrawableWithUri(drawable))
        }
        return collection as List<*>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val context = o as Context?
        return (create(o1 as Continuation<Any?>?, context) as DrawableLoader)
            .invokeSuspend(Unit)
    }

    companion object {
        /** The drawable resource [id] in the theme of [context], as [DrawableLoader2.load]. */
        @JvmStatic
        fun load(context: Context, id: Int): Drawable = DrawableLoader2.load(context, id)
    }
}
