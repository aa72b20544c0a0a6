package app.launcher

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import okhttp3.HttpUrl
import okio.ByteString.Companion.encodeUtf8

/**
 * kotlinx.coroutines' delay under the files' name, and beside it the small helpers the same name carries:
 * Room's placeholder list, a content query that hands every row to a block, the cache key of a URL and
 * the collection-to-array helpers.
 */
object Delay {

    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** [delay] for the hand-written state machines that pass their own continuation. */
    @JvmStatic
    @JvmName("delayWith")
    fun delay(timeMillis: Long, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { delay(timeMillis) }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    @JvmStatic
    suspend fun pause(timeMillis: Long) = delay(timeMillis)

    /** The value of a kotlin.Result, null when it failed; any other value as it is. */
    @JvmStatic
    fun unwrap(result: Any?): Any? = if (result is Result<*>) result.getOrNull() else result

    /** Room's StringUtil.appendPlaceholders: `?` [count] times, separated by commas. */
    @JvmStatic
    fun appendPlaceholders(count: Int, builder: StringBuilder) {
        for (i in 0 until count) {
            builder.append('?')
            if (i < count - 1) {
                builder.append(',')
            }
        }
    }

    /** Queries [uri] and hands every row of the result to [block]; the cursor is closed afterwards. */
    @JvmStatic
    fun query(resolver: ContentResolver, uri: Uri, projection: Array<String>?, sortOrder: String?, block: (Cursor) -> Unit) {
        val cursor = resolver.query(uri, projection, null, null, sortOrder) ?: return
        cursor.use {
            while (it.moveToNext()) {
                block(it)
            }
        }
    }

    /** The HTTP cache's key of a URL: the hex MD5 of its text. */
    @JvmStatic
    fun hashKey(url: HttpUrl): String = url.toString().encodeUtf8().md5().hex()

    /** Shows [adapter]'s preview icons in a row of the customize dialog [sheet] ([DialogLists.attachList]). */
    @JvmStatic
    fun setup(sheet: DialogBuilder, adapter: IconAdapter, @Suppress("UNUSED_PARAMETER") iconSource: AppComponent?) =
        DialogLists.attachList(sheet, adapter, null)

    @JvmStatic
    fun collectionToArray(collection: Collection<*>): Array<Any?> = DelayHelper.toArrayImpl(collection)

    @JvmStatic
    fun <T> collectionToArray(collection: Collection<*>, array: Array<T>): Array<T> = DelayHelper.toTypedArrayImpl(collection, array)

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> = DelayHelper.toArrayImpl(collection)

    @JvmStatic
    fun <T> toArray(collection: Collection<*>, array: Array<T>): Array<T> = DelayHelper.toTypedArrayImpl(collection, array)

    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> = DelayHelper.toArrayImpl(collection)

    @JvmStatic
    fun <T> toTypedArray(collection: Collection<*>, array: Array<T>): Array<T> = DelayHelper.toTypedArrayImpl(collection, array)
}
