/*
 * Holds one class whose instances carry a numeric kind, plus a companion of helpers and preset
 * instances. The helpers resolve resource references, save files to shared storage, read file name
 * and size from a Uri, parse an icon pack's appfilter XML, keep a cipher-suite registry and lazily
 * create a locked singleton. Only parse (kind 8) and toTask (kind 12) branch on the kind. The
 * other members give fixed results: empty or no-op answers, a scheduling configuration, a retrying
 * runner, a byte-range copy and a share-target choice from a fixed package order.
 */
package app.launcher

import android.animation.ValueAnimator
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.ArrayMap
import android.util.Log
import android.util.Xml
import dralalio.launcher.util.FileSaver.FileSaveException
import dralalio.launcher.util.exception.BrException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Arrays
import java.util.Collections
import java.util.NoSuchElementException
import java.util.concurrent.Executor
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

/**
 * The kind is fixed at construction. Methods that do not branch on it behave the same for every
 * preset.
 */
class AppStateHolder(@JvmField val kind: Int) :
    ContextProvider, ParameterSet,
    ValueParser,
    ThreadPolicy,
    TaskContinuation,
    Provider2<Any>,
    ByteSlicer, InstanceConstructor, ElementKey {

    /**
     * Both arguments are ignored, so this always yields a holder of kind 28.
     */
    constructor(values: IntArray, animator: ValueAnimator) : this(28)

    companion object {
        // Created lazily by getInstance under LOCK with kind 7. It is volatile so a thread reading
        // it outside the lock sees the finished object.
        @Volatile
        @JvmField
        var instance: AppStateHolder? = null
        // Filled by getSharedInstance, which always stores the object returned by getInstance, so
        // both fields end up holding the same instance.
        @JvmField
        var sharedInstance: AppStateHolder? = null
        @JvmField
        val RETRY: AppStateHolder = AppStateHolder(1)
        @JvmField
        val KIND_TWO: AppStateHolder = AppStateHolder(2)
        @JvmField
        val KIND_THREE: AppStateHolder = AppStateHolder(3)
        @JvmField
        val KIND_FIVE: AppStateHolder = AppStateHolder(5)
        // Guards creation of both instance and sharedInstance so concurrent callers never build
        // two singletons.
        @JvmField
        val LOCK: Any = Any()
        // Kind 8 makes parse delegate to JsonPoints.readPoint instead of reading a percentage
        // pair.
        @JvmField
        val POINT_PARSER: AppStateHolder = AppStateHolder(8)
        @JvmField
        val KIND_NINE: AppStateHolder = AppStateHolder(9)
        @JvmField
        val KIND_TEN: AppStateHolder = AppStateHolder(10)
        @JvmField
        val KIND_ELEVEN: AppStateHolder = AppStateHolder(11)
        // Kind 12 makes toTask filter Bundle results instead of completing with true.
        @JvmField
        val BUNDLE_CONTINUATION: AppStateHolder = AppStateHolder(12)

        /** Resolves "@id" or "@type/name" references against the source's resources. */
        @JvmStatic
        fun resolveString(source: PackageSource, value: String): String {
            val resources = source.resources
            val packageName = source.packageName
            try {
                // A reference is tried first as a numeric id: "@2131230720" becomes
                // getString(2131230720). "@string/app_name" fails toInt and is looked up by type
                // "string" and name "app_name". Any failure in either path reaches the outer catch
                // and returns the value unchanged, leading "@" included.
                if (value.startsWith("@")) {
                    val reference = value.substring(1)
                    fun resolveByName(): String {
                        // Trailing empty parts are dropped, so "@string/" leaves one part and the
                        // check throws. That is caught outside and yields the raw value.
                        val names = reference.split('/').dropLastWhile { it.isEmpty() }.toTypedArray()
                        check(names.size >= 2)
                        return resources.getString(resources.getIdentifier(names[1], names[0], packageName))
                    }
                    val resolved = try {
                        resources.getString(reference.toInt())
                    } catch (e: NumberFormatException) {
                        resolveByName()
                    } catch (e: Resources.NotFoundException) {
                        resolveByName()
                    }
                    return resolved
                }
            } catch (e: Exception) {
                // unresolvable references fall back to the raw value
            }
            return value
        }

        @JvmStatic
        suspend fun saveFile(
            context: Context,
            fileName: String,
            target: Int,
            relativePath: String?,
            mimeType: String?,
            author: String?,
            writer: suspend (OutputStream) -> Unit
        ): File {
            // Below Android 10 the file is written straight into the public directory. From
            // Android 10 it goes through MediaStore. Target 0 means pictures and 1 means
            // downloads, and any other target throws on either path.
            if (!AndroidVersion.atLeast10) {
                val directoryType = when (target) {
                    0 -> Environment.DIRECTORY_PICTURES
                    1 -> Environment.DIRECTORY_DOWNLOADS
                    else -> throw NoWhenBranchMatchedException()
                }
                val directory = Environment.getExternalStoragePublicDirectory(directoryType)
                // Directory and delete failures are wrapped with code 1, while MediaStore failures
                // further down use code 2, so callers can tell the two paths apart.
                try {
                    directory.mkdirs()
                } catch (e: Exception) {
                    throw FileSaveException(1, e, null)
                }
                val file = File(directory, fileName)
                try {
                    // An existing file of the same name is removed first, so the result never
                    // keeps content from an earlier save.
                    if (file.exists()) {
                        file.delete()
                    }
                } catch (e: Exception) {
                    throw FileSaveException(1, e, null)
                }
                // The writer runs on the IO dispatcher, and use closes the stream even when the
                // writer throws.
                withContext(Dispatchers.IO) {
                    FileOutputStream(file).use { writer(it) }
                }
                return file
            }
            val resolver = context.contentResolver
                ?: throw FileSaveException(2, null, "ContentResolver is null")
            val values = ContentValues()
            values.put("_display_name", fileName)
            if (relativePath != null) {
                values.put("relative_path", relativePath)
            }
            if (mimeType != null) {
                values.put("mime_type", mimeType)
            }
            if (author != null) {
                values.put("author", author)
            }
            // The item stays pending while the writer fills it. The update below sends the same
            // values with is_pending set to false to publish it.
            values.put("is_pending", true)
            val collection = when (target) {
                0 -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                1 -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
                else -> throw NoWhenBranchMatchedException()
            }
            val uri = resolver.insert(collection, values)
                ?: throw FileSaveException(2, null, "itemUri is null")
            resolver.openOutputStream(uri)?.use { writer(it) }
            values.put("is_pending", false)
            resolver.update(uri, values, null, null)
            // The _data column gives the file-system path returned as a File. A missing cursor or
            // an empty result throws code 2 after the item has already been published.
            val cursor = resolver.query(uri, arrayOf("_data"), null, null, null)
                ?: throw FileSaveException(2, null, "Cursor query failed")
            return cursor.use {
                if (!it.moveToFirst()) {
                    throw FileSaveException(2, null, "Failed to retrieve file path from MediaStore")
                }
                val columnIndex = it.getColumnIndex("_data")
                File(it.getString(columnIndex))
            }
        }

        @JvmStatic
        fun getFileInfo(context: Context, uri: Uri): FileInfo? {
            // Only content and file schemes are handled. Any other scheme, or a null one, returns
            // null.
            when (uri.scheme) {
                "content" -> {
                    try {
                        // getColumnIndexOrThrow throws when the provider lacks either column. That
                        // lands in the generic catch, is reported, and the method returns null. A
                        // SecurityException returns null without a report.
                        val cursor = context.contentResolver.query(uri, null, null, null, null) ?: return null
                        return cursor.use {
                            if (!it.moveToFirst()) {
                                null
                            } else {
                                val name = it.getString(it.getColumnIndexOrThrow("_display_name"))
                                val size = it.getLong(it.getColumnIndexOrThrow("_size"))
                                FileInfo(name, size)
                            }
                        }
                    } catch (e: SecurityException) {
                        // ignored, no info available
                    } catch (e: Exception) {
                        ErrorReporter.report(e)
                    }
                }
                "file" -> {
                    require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
                    // A file Uri without a path throws IllegalArgumentException out of this
                    // method, because this branch has no catch.
                    val path = requireNotNull(uri.path) { "Uri path is null: $uri" }
                    val file = File(path)
                    // For a missing file, File.length() gives 0, so the info still has the name
                    // and a size of 0.
                    return FileInfo(file.name, file.length())
                }
            }
            return null
        }

        /** Reads the "appfilter" XML of an icon pack. */
        @JvmStatic
        fun loadIconPack(context: Context, source: PackageSource): AppFilterIconPack {
            // openXml returns null when neither a resource nor an asset exists. The loop condition
            // then stops at once and an empty pack with scale 1.0 is built.
            val parser = openXml(source, "appfilter")
            val backs = ArrayList<String?>()
            val components = ArrayMap<String, String>(512)
            val letters = 'a'..'z'
            var upon: String? = null
            var mask: String? = null
            var scale = 1.0f
            try {
                // Only start tags are read. Text, end tags and other events are skipped by the
                // continue below.
                while (parser != null && parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType != XmlPullParser.START_TAG) {
                        continue
                    }
                    when (parser.name) {
                        "iconback" -> {
                            // Every attribute of an iconback tag is collected, so a tag with img1
                            // and img2 adds two backs. Several iconback tags add up.
                            for (i in 0 until parser.attributeCount) {
                                backs.add(parser.getAttributeValue(i))
                            }
                        }
                        "iconmask" -> {
                            mask = if (parser.attributeCount <= 0) {
                                null
                            } else {
                                // The "img" attribute wins. Otherwise the first attribute is
                                // taken. A later iconmask or iconupon tag replaces the earlier
                                // value.
                                parser.getAttributeValue(null, "img") ?: parser.getAttributeValue(0)
                            }
                        }
                        "iconupon" -> {
                            upon = if (parser.attributeCount <= 0) {
                                null
                            } else {
                                parser.getAttributeValue(null, "img") ?: parser.getAttributeValue(0)
                            }
                        }
                        "item" -> {
                            // Items without a component or with an empty drawable are skipped.
                            val component = parser.getAttributeValue(null, "component") ?: continue
                            val drawable = parser.getAttributeValue(null, "drawable")
                            if (drawable == null || drawable.length == 0) {
                                continue
                            }
                            val c = drawable.first()
                            // A drawable is kept only if it starts with a lowercase a–z letter, or
                            // with an underscore followed by more characters. "Icon" and "_" are
                            // rejected, "_icon" is kept. A repeated component keeps the last
                            // accepted drawable.
                            if (c in letters || c == '_' && drawable.length > 1) {
                                components[component] = drawable
                            }
                        }
                        "scale" -> {
                            // a missing or invalid factor resets the scale
                            scale = if (parser.attributeCount <= 0) {
                                1.0f
                            } else {
                                // As with the mask, "factor" is preferred over the first
                                // attribute. "0.8" gives 0.8f.
                                val factor = parser.getAttributeValue(null, "factor") ?: parser.getAttributeValue(0)
                                try {
                                    java.lang.Float.parseFloat(factor)
                                } catch (e: NumberFormatException) {
                                    1.0f
                                }
                            }
                        }
                    }
                }
            } catch (e: XmlPullParserException) {
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
            val masking = IconPackMasking(source, backs, upon, mask, scale)
            return AppFilterIconPack(components, source, masking, context)
        }

        @JvmStatic
        fun registerCipherSuite(owner: AppStateHolder, name: String): CipherSuiteEntry {
            // A fresh entry always replaces any existing entry under the same name, unlike
            // getCipherSuite, which reuses it.
            val entry = CipherSuiteEntry(name)
            CipherSuiteEntry.registry[name] = entry
            return entry
        }

        /** Opens an XML resource of the source, falling back to its assets. */
        @JvmStatic
        fun openXml(source: PackageSource, name: String): XmlPullParser? {
            val packageName = source.packageName
            val resources = source.resources
            try {
                // An identifier of 0 means the package has no XML resource of that name, so
                // "appfilter" falls back to the asset "appfilter.xml", read as UTF-8.
                val identifier = resources.getIdentifier(name, "xml", packageName)
                if (identifier != 0) {
                    return resources.getXml(identifier)
                }
                val parser = XmlPullParserFactory.newInstance().newPullParser()
                parser.setInput(resources.assets.open("$name.xml"), Xml.Encoding.UTF_8.toString())
                return parser
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: FileNotFoundException) {
                // Every failure returns null. Only a missing asset becomes a warning with the name
                // and package, and a missing package is silent.
                ErrorReporter.warn(FileNotFoundException("File $name could not be found for package $packageName"))
            } catch (e: IOException) {
                ErrorReporter.report(e)
            } catch (e: XmlPullParserException) {
                ErrorReporter.report(e)
            }
            return null
        }

        @JvmStatic
        fun truncateLabel(label: String): String {
            val sb2 = StringBuilder(23)
            sb2.append("")
            // Labels of 20 or more characters keep their first 20, so a 25-character label shrinks
            // to 20 and a 20-character one is unchanged.
            if (label.length >= 20) {
                sb2.append(label.substring(0, 20))
            } else {
                sb2.append(label)
            }
            return sb2.toString()
        }

        @JvmStatic
        fun getInstance(): AppStateHolder {
            // The check and creation happen under LOCK, so concurrent first calls share one kind-7
            // object.
            return synchronized(LOCK) {
                instance ?: AppStateHolder(7).also { instance = it }
            }
        }

        /** The shared instance that the work scheduler's parts log through (the same as [getInstance]). */
        @JvmStatic
        fun getSharedInstance(): AppStateHolder = synchronized(LOCK) {
            // The nested getInstance call takes LOCK again, which works because JVM monitors are
            // reentrant.
            sharedInstance ?: getInstance().also { sharedInstance = it }
        }

    }

    /**
     * No-op: attaching a scroll view changes nothing here.
     */
    override fun onScrollViewAttached(view: androidx.core.widget.NestedScrollView) {
    }

    /**
     * Both peeks always throw, so this holder always behaves as an empty source.
     */
    override fun peekEndLong(): Long {
        throw NoSuchElementException()
    }

    override fun peekLong(): Long {
        throw NoSuchElementException()
    }

    /**
     * For kinds other than 8, two numbers are read as percentages and multiplied by scale. [50,
     * 200] with scale 2 gives (1.0, 4.0).
     */
    override fun parse(reader: JsonValueReader, scale: Float): Any {
        when (kind) {
            8 -> return JsonPoints.readPoint(reader, scale)
            else -> {
                // token 1 marks the start of an array
                val isArray = reader.peekToken() == 1
                if (isArray) {
                    reader.beginArray()
                }
                val x = reader.nextDouble().toFloat()
                val y = reader.nextDouble().toFloat()
                // Any values after the first two are skipped so that endArray meets the closing
                // bracket.
                while (reader.hasNext()) {
                    reader.skipValue()
                }
                if (isArray) {
                    reader.endArray()
                }
                return ScaleValue(x / 100.0f * scale, y / 100.0f * scale)
            }
        }
    }

    /**
     * Synchronized on this holder, so concurrent lookups through the same instance do not each
     * create an entry for one name.
     */
    @Synchronized
    fun getCipherSuite(str: String): CipherSuiteEntry {
        var suite = CipherSuiteEntry.registry[str]
        // A missing "TLS_X" is retried as "SSL_X" and the reverse. The result, found or newly
        // made, is cached under the name asked for, so the next lookup hits directly.
        if (suite == null) {
            // look the name up again with the TLS_/SSL_ prefix swapped
            val javaName = when {
                str.startsWith("TLS_") -> "SSL_" + str.substring(4)
                str.startsWith("SSL_") -> "TLS_" + str.substring(4)
                else -> str
            }
            suite = CipherSuiteEntry.registry[javaName]
            if (suite == null) {
                suite = CipherSuiteEntry(str)
            }
            CipherSuiteEntry.registry[str] = suite
        }
        return suite
    }

    /** Returns the first target whose package is in a fixed list of messaging apps, in list order. */
    suspend fun findPreferredTarget(source: ShareTargetSource): ShareTargetItem? {
        // List order sets priority: an earlier package wins even when a later one appears first
        // among the targets.
        val preferredPackages = arrayListOf(
            "org.thoughtcrime.securesms", "org.telegram.messenger",
            "com.whatsapp", "com.discord", "com.tencent.mm", "com.tencent.mobileqq", "jp.naver.line.android",
            "", "com.google.android.apps.messaging", "com.android.messaging",
            "com.samsung.android.messaging", "com.android.mms", "com.facebook.mlite", "com.facebook.orca",
            "com.google.android.gm"
        )
        // Targets are loaded on the IO dispatcher, and the search then runs on the caller's
        // context.
        val targets: List<ShareTarget> = withContext(Dispatchers.IO) { source.loadTargets() }
        var target: ShareTargetItem? = null
        for (packageName in preferredPackages) {
            target = targets.firstOrNull { it.app.packageName == packageName } as ShareTargetItem?
            if (target != null) {
                return target
            }
        }
        // Reached only when no package matched, so this returns null.
        return target
    }

    /**
     * Every call builds a new SessionDescription1.
     */
    override fun construct(): Any {
        return SessionDescription1()
    }

    /** Runs [block] up to [times] times, doubling the delay after each failed attempt. */
    suspend fun <T> retry(
        times: Int = 5,
        initialDelay: Long = 500L,
        maxDelay: Long = Long.MAX_VALUE,
        block: suspend (Int) -> T
    ): T? {
        // The loop makes times - 1 attempts with pauses and the last attempt runs after it. With
        // the defaults, delays of 500, 1000, 2000 and 4000 ms follow failed attempts 0–3, then
        // attempt 4 runs. Only BrException is retried, and other exceptions propagate at once.
        var currentDelay = initialDelay
        for (attempt in 0 until times - 1) {
            try {
                return block(attempt)
            } catch (e: BrException) {
                // retried below
            }
            delay(currentDelay)
            // Doubling goes through Double, whose toLong saturates, so a huge delay stays at
            // Long.MAX_VALUE instead of wrapping negative, and maxDelay caps it further.
            currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(maxDelay)
        }
        // A BrException on the final attempt yields null. With times of 1 this is the only
        // attempt.
        return try {
            block(times - 1)
        } catch (e: BrException) {
            null
        }
    }

    /**
     * The same result comes back whatever the request or scope.
     */
    override fun getDefaultValue(request: ValueRequest, scope: ValueScope): Any = DefaultValues.NONE

    override fun toTask(value: Any?): Task<Any?> {
        when (kind) {
            12 -> {
                val bundle = value as Bundle?
                val requestId = MessagingRpc.requestId
                // Kind 12 turns a Bundle holding a "google.messenger" key into a null result and
                // passes any other Bundle, or null, through. Every other kind completes with true.
                return if (bundle != null && bundle.containsKey("google.messenger")) {
                    Tasks.forResult<Any?>(null)
                } else {
                    Tasks.forResult<Any?>(bundle)
                }
            }
            else -> {
                return Tasks.forResult<Any?>(true)
            }
        }
    }

    /**
     * Builds a fresh scheduling configuration on each call, with one entry per priority.
     */
    override fun get(): Any {
        val clock = SystemClockSource(1)
        val configs = HashMap<Priority, PriorityConfig>()
        val defaultPriority = Priority.DEFAULT
        val defaultFlags: Set<SchedulingFlag>? = Collections.emptySet()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        // First values are 30000 for DEFAULT, 1000 for HIGHEST and 86400000 for VERY_LOW. All
        // three use 86400000 as the second value, and only VERY_LOW carries the DEVICE_IDLE flag.
        configs[defaultPriority] = PriorityConfig(30000L, 86400000L, defaultFlags)
        val highestPriority = Priority.HIGHEST
        val highestFlags: Set<SchedulingFlag>? = Collections.emptySet()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[highestPriority] = PriorityConfig(1000L, 86400000L, highestFlags)
        val veryLowPriority = Priority.VERY_LOW
        if (Collections.emptySet<SchedulingFlag>() == null) {
            throw NullPointerException("Null flags")
        }
        val flags = arrayOf(SchedulingFlag.DEVICE_IDLE)
        val veryLowFlags: Set<SchedulingFlag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(*flags)))
        if (veryLowFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[veryLowPriority] = PriorityConfig(86400000L, 86400000L, veryLowFlags)
        // Priority constants beyond the three configured here would make this throw, so adding a
        // constant needs a matching entry above.
        if (configs.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return SchedulingConfig(clock, configs)
    }

    @Throws(IOException::class)
    override fun unwrapResult(task: Task<Any?>): Any? {
        // A successful result must be a Bundle or null, because any other type fails the cast. A
        // failed task becomes an IOException "SERVICE_NOT_AVAILABLE" with the task's exception as
        // its cause.
        if (task.isSuccessful()) {
            return task.getResult() as Bundle?
        }
        if (Log.isLoggable("Rpc", 3)) {
            "Error making request: " + task.getException().toString()
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.getException())
    }

    /**
     * Always false, so any iteration through this holder ends at once.
     */
    override fun next(): Boolean = false

    override fun slice(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        // Copies length bytes from offset: offset 2 and length 3 give bytes 2–4. An end past the
        // array is padded with zeros by copyOfRange.
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    /**
     * Looks up the Executor registered under the background qualifier and wraps it, failing on the
     * cast if the lookup returns something that is not an Executor.
     */
    fun create(lookup: ComponentContainer): Any {
        return ExecutorWrappers.wrap(
            lookup.get(QualifiedKey(BackgroundQualifier::class.java, Executor::class.java)) as Executor
        )
    }

}
