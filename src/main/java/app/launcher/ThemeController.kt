package app.launcher

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.animation.Animation
import b.TimeRange
import dralalio.launcher.R
import dralalio.launcher.settings.SettingsActivity
import dralalio.launcher.theming.WallpaperThemeManager
import dralalio.launcher.util.SwitchCaseException
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger
import okio.Buffer as BufferWriter
import okio.ByteString as ByteSequence

/**
 * ThemeController keeps two untyped slots, primary and secondary, which each constructor fills
 * with a different pair of objects; every method casts the slots to the types it needs. A method
 * therefore works only on an instance built by the matching constructor. For example,
 * formatDuration needs the ColorBlender pair from the Int constructor, and a mismatched instance
 * fails at the first cast.
 */
class ThemeController : StackTraceTrimmer, FullyReadable, Resolver {

    /**
     * First slot. Its runtime type depends entirely on which constructor built the instance.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot, typed per constructor like primary; some constructors leave it null.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Variant 13 yields two AtomicIntegers and variant 20 yields two TreeMaps. Every other value
     * yields ColorBlenders over SizedPool(1) and SizedPool(2), whose values getMeasureFormat and
     * formatDuration later read as MeasureFormat.
     */
    constructor(variant: Int) {
        if (variant == 13) {
            this.primary = AtomicInteger()
            this.secondary = AtomicInteger()
        } else if (variant != 20) {
            val firstInit = SizedPool(1)
            this.primary = ColorBlender(firstInit)
            val secondInit = SizedPool(2)
            this.secondary = ColorBlender(secondInit)
        } else {
            this.primary = TreeMap<Int, Any?>()
            this.secondary = TreeMap<Int, Any?>()
        }
    }

    /**
     * Exactly one slot is set from the binder and the other is left null, so handlers of this
     * instance must check which one is present. Any other descriptor ends in a RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        val descriptor = binder.getInterfaceDescriptor()
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            this.primary = Messenger(binder)
            this.secondary = null
        } else if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = MessengerParcelable(binder)
            this.primary = null
        } else {
            "Invalid interface descriptor: " + descriptor.toString()
            throw RemoteException()
        }
    }

    constructor(animation: Animation) {
        this.primary = animation
        this.secondary = null
    }

    /**
     * isFullyVisible and findChildView overwrite the fields of this one BoundFlags object on every
     * check, so calls on one instance must not overlap.
     */
    constructor(callback: BoundsCallback) {
        this.primary = callback
        val flags = BoundFlags()
        flags.flags = 0
        this.secondary = flags
    }

    /**
     * Every instance built this way shares the single DEFAULT_TOKEN object as its second slot.
     */
    constructor(subject: Subject) {
        this.primary = subject
        this.secondary = DEFAULT_TOKEN
    }

    constructor(o: Any?, o1: Any?) {
        this.primary = o
        this.secondary = o1
    }

    /**
     * The order is swapped: the first argument goes to secondary and the second to primary; z only
     * selects this overload and is never read.
     */
    constructor(o: Any?, o1: Any?, z: Boolean) {
        this.secondary = o
        this.primary = o1
    }

    constructor(title: String) {
        this.primary = title
        this.secondary = Crash.fromName(title)
    }

    /**
     * Both slots stay null, so any method that casts a slot to a non-null type fails on such an
     * instance.
     */
    constructor()

    /**
     * When both ends are under one whole hour, the start is printed as a bare minute count with no
     * unit and only the end carries units. Example: a range of 15 to 45 minutes gives "15–"
     * followed by the formatted 45 minutes; otherwise both ends are fully formatted.
     */
    fun formatRange(range: TimeRange): String {
        LongUtils.sentinel
        val start = range.start
        val end = range.end
        val underAnHour =
            LongUtils.convert(start, TimeUnit2.HOURS) == 0L &&
                    LongUtils.convert(end, TimeUnit2.HOURS) == 0L
        return if (underAnHour) {
            "${LongUtils.convert(start, TimeUnit2.MINUTES)}–${formatDurationWithDefaults(this, end, 3, 4).text}"
        } else {
            // The start uses MINUTES as its zero unit, while the end, via
            // formatDurationWithDefaults, uses SECONDS; flags 4 leaves style 1 unchanged.
            val startText = formatDuration(start, 1, DisplayUnit.MINUTES)
            val endText = formatDurationWithDefaults(this, end, 1, 4)
            "${startText.text}–${endText.text}"
        }
    }

    /**
     * Modes 0, 1 and 2 map to the automatic, light and dark text-colour strings, and any other
     * mode throws SwitchCaseException; the text is resolved through the WallpaperThemeManager held
     * in secondary.
     */
    fun getThemeLabel(i: Int): CharSequence {
        val r: Int = when (i) {
            0 -> R.string.text_color_automatic
            1 -> R.string.text_color_light
            2 -> R.string.text_color_dark
            else -> throw SwitchCaseException(i)
        }
        val wallpaperThemeManager = this.secondary as WallpaperThemeManager
        return wallpaperThemeManager.context.getText(r)
    }

    /** The label of a text color mode (DARK_TEXT_MODE), as the look settings name it: [getThemeLabel]. */
    fun getDarkTextLabel(i: Int): CharSequence = getThemeLabel(i)

    /**
     * Bundles without a "name" are ignored. A missing "params" bundle is replaced by an empty one,
     * so both the "_o" lookup and onEvent always get a non-null bundle. If the chosen slot is
     * null, the event is dropped.
     */
    fun handleEvent(bundle: Bundle) {
        Locale.US
        Objects.toString(bundle)
        Log.isLoggable("FirebaseCrashlytics", 2)
        val name = bundle.getString("name")
        if (name != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }

            val receiver: EventReceiver? =
                if ("clx" == params.getString("_o")) this.primary as BlockingEventLogger? else this.secondary as EventReceiver?
            receiver?.onEvent(name, params)
        }
    }

    /**
     * Suspends while the ActionJobQueue in primary shows the choices. The returned list holds the
     * chosen mode and also -1 when black is wanted. Example: [2, -1] sets useBlack to true and
     * mode to 2.
     */
    suspend fun updateDarkMode(activity: SettingsActivity) {
        val currentThemeManager = this.secondary as WallpaperThemeManager
        val currentMode = currentThemeManager.darkBackgroundMode
        val selection = (this.primary as ActionJobQueue).showChoices(
            DarkModeChoices(this, currentMode, currentThemeManager)
        ) as List<Number>

        // -1 in the selection stands for "use black as dark theme"
        val useBlack = selection.contains(-1)
        val themeManager = this.secondary as WallpaperThemeManager
        val usesBlack = themeManager.useBlackAsDark
        // The flag is written to memory and prefs only when it changed, and only then is a
        // recreate considered.
        if (useBlack != usesBlack) {
            if (usesBlack != useBlack) {
                themeManager.useBlackAsDark = useBlack
                CommonHelpers.putBoolean(
                    themeManager.prefs, "dralalio.launcher.key.USE_BLACK_AS_DARK_THEME", useBlack
                )
            }

            if (AttributeResolver.shouldRecreate(activity)) {
                (themeManager.homeUpdater as ActivityLauncher2).requestRecreate(themeManager.scope)
                // On API 28 and above the activity is recreated directly; older versions post an
                // ActivityRunnable to the main looper instead.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate()
                } else {
                    Handler(activity.mainLooper).post(ActivityRunnable(0, activity))
                }
            }
        }

        // Throws NoSuchElementException if the selection is empty or holds only -1.
        val mode = selection.first { it.toInt() != -1 }.toInt()
        // The preference write and applyNightMode happen only when the mode actually changed.
        if (currentMode != mode) {
            val editor = themeManager.prefs.edit()
            editor.putInt("dralalio.launcher.key.DARK_BACKGROUND_MODE", mode)
            editor.apply()
            themeManager.applyNightMode()
        }
    }

    /**
     * Compares the ids of entries from the old list (primary) and the new list (secondary); a
     * position outside either list throws.
     */
    fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val old = (this.primary as List<ListEntry>).get(oldPosition)
        val new = (this.secondary as List<ListEntry>).get(newPosition)
        return old.id == new.id
    }

    /**
     * primary and secondary are parallel arrays, so a type at index k maps to the output at index
     * k. For duplicate types the first match wins. Example: types [1, 2] with i = 2 returns
     * outputs[1].
     */
    fun getTrackForType(i: Int): TrackOutput {
        val trackTypes = this.primary as IntArray
        for (index in trackTypes.indices) {
            if (i == trackTypes[index]) {
                val outputs = this.secondary as Array<BoundTrackOutput>
                return outputs[index]
            }
        }
        // An unknown type is logged and gets a fresh DiscardingTrackOutput, so callers always
        // receive a usable output.
        AnimationReset.log("Unmatched track of type: $i")
        val disabled = DiscardingTrackOutput()
        return disabled
    }

    /** [duration] in the default style (the usage breaker's session label); the raw form is Duration's own. */
    fun format(duration: kotlin.time.Duration): FormattedDuration =
        formatDurationWithDefaults(this, duration.inWholeNanoseconds shl 1, 0, 6)

    /**
     * Picks the largest whole unit: seconds under a minute, minutes under an hour, whole hours,
     * otherwise hours plus minutes. The returned number is the count of the last unit shown.
     * Example: 120 minutes gives hours with number 2, and 90 minutes gives "1 h" plus "30 min"
     * with number 30.
     */
    fun formatDuration(
        duration: Long,
        style: Int,
        zeroUnit: DisplayUnit
    ): FormattedDuration {
        if (LongUtils.compare(duration, 0L) < 0) {
            throw IllegalArgumentException("Duration must be non-negative")
        }

        val minutes = LongUtils.convert(duration, TimeUnit2.MINUTES)
        if (minutes == 0L) {
            // Only reached when there is no whole minute; a zero duration falls through to the
            // zero measure in zeroUnit.
            val seconds = LongUtils.convert(duration, TimeUnit2.SECONDS)
            if (seconds > 0L) {
                val format = getMeasureFormat(style)
                MeasureHelper.checkApi()
                val formatted = format.format(MeasureHelper.measure(seconds, MeasureUnit.SECOND))
                return FormattedDuration(formatted, seconds)
            }

            val format = getMeasureFormat(style)
            MeasureHelper.checkApi()
            val formatted = format.format(MeasureHelper.zeroMeasure(zeroUnit.measureUnit))
            return FormattedDuration(formatted, 0L)
        }

        if (minutes < 60L) {
            val format = getMeasureFormat(style)
            MeasureHelper.checkApi()
            val formatted = format.format(MeasureHelper.measure(minutes, MeasureUnit.MINUTE))
            return FormattedDuration(formatted, minutes)
        }

        val hours = minutes / 60L
        val remainderMinutes = minutes % 60L
        if (remainderMinutes == 0L) {
            val format = getMeasureFormat(style)
            MeasureHelper.checkApi()
            val formatted = format.format(MeasureHelper.measure(hours, MeasureUnit.HOUR))
            return FormattedDuration(formatted, hours)
        }

        // Mixed hours and minutes use the opposite format of getMeasureFormat
        val measureFormat: MeasureFormat
        // Here kind 2 selects primary and every other kind selects secondary.
        val formatKind = FormatStyleMapping.mapping[CommonHelpers.minusOne(style)]
        if (formatKind != 1) {
            if (formatKind != 2) {
                measureFormat = (this.secondary as ColorBlender).value as MeasureFormat
            } else {
                measureFormat = (this.primary as ColorBlender).value as MeasureFormat
            }
        } else {
            measureFormat = (this.secondary as ColorBlender).value as MeasureFormat
        }

        // Element order sets the printed order, hours before minutes.
        val measures = arrayOfNulls<Measure>(2)
        MeasureHelper.checkApi()
        measures[0] = MeasureHelper.measure(hours, MeasureUnit.HOUR)
        MeasureHelper.checkApi()
        measures[1] = MeasureHelper.measure(remainderMinutes, MeasureUnit.MINUTE)
        val formatted = measureFormat.formatMeasures(*measures)
        return FormattedDuration(formatted, remainderMinutes)
    }

    /**
     * Declares the name in secondary, bound to the item, in a new child of the primary scope,
     * leaving the parent scope untouched.
     */
    override fun resolve(item: SortItem): Constants4 {
        val child = (this.primary as Constants4).createChild()
        child.declare(this.secondary as String, item)
        return child
    }

    /**
     * Loads the parent and child edges into the shared BoundFlags, then tests them against the
     * fixed flag set 24579.
     */
    fun isFullyVisible(view: View): Boolean {
        val helper = this.primary as BoundsCallback
        val parentStart = helper.getParentStart()
        val parentEnd = helper.getParentEnd()
        val childStart = helper.getChildStart(view)
        val childEnd = helper.getChildEnd(view)
        val boundFlags = this.secondary as BoundFlags

        boundFlags.parentStart = parentStart
        boundFlags.parentEnd = parentEnd
        boundFlags.childStart = childStart
        boundFlags.childEnd = childEnd
        boundFlags.flags = 24579
        return boundFlags.boundsMatch()
    }

    /**
     * The stop runnable runs on the Executor in secondary, so when it runs depends on that
     * executor.
     */
    fun scheduleTask(token: WorkToken, i: Int) {
        val task = StopWorkRunnable(this.primary as WorkProcessor, token, false, i)
        (this.secondary as java.util.concurrent.Executor).execute(task)
    }

    /**
     * Primary options run in ascending key order. Before each one, the owner's state is cloned. If
     * the result is 2, or is not a NumberValue (code -1), that clone is restored, undoing the
     * option's changes. Secondary options run afterwards with no restore.
     */
    fun dispatchToListeners(scope: Constants4, owner: ContinuationOwner) {
        val holder = SortItemHolder(owner)
        val primaryOptions = this.primary as TreeMap<Int, Any?>
        for (key in primaryOptions.keys) {
            // The snapshot must be taken before evaluate so that it holds the state from before
            // this option ran.
            val snapshot = (owner.state as EventParams).clone() as EventParams
            val result = (primaryOptions[key] as SortOption).evaluate(
                scope, Collections.singletonList(holder)
            )
            val code: Int
            if (result is NumberValue) {
                code = AnimationReset.toIntValue(result.value)
            } else {
                code = -1
            }

            // Restore the state when the option yields 2 or no number
            if (code == 2 || code == -1) {
                owner.state = snapshot
            }
        }

        val secondaryOptions = this.secondary as TreeMap<Int, Any?>
        for (key in secondaryOptions.keys) {
            val result = (secondaryOptions[key] as SortOption).evaluate(
                scope, Collections.singletonList(holder)
            )
            if (result is NumberValue) {
                AnimationReset.toIntValue(result.value)
            }
        }
    }

    /**
     * Walks from fromIndex toward toIndex, excluding toIndex. It returns the first child matching
     * condition1 at once; otherwise it returns the last child matching condition2, or null. A zero
     * condition is skipped. Example: 0 to 3 visits 0, 1 and 2; 3 to -1 visits 3 down to 0; equal
     * indices visit nothing.
     */
    fun findChildView(
        fromIndex: Int,
        toIndex: Int,
        condition1: Int,
        condition2: Int
    ): View? {
        val helper = this.primary as BoundsCallback
        val parentStart = helper.getParentStart()
        val parentEnd = helper.getParentEnd()
        val step = if (toIndex > fromIndex) 1 else -1
        var optionalMatch: View? = null
        var position = fromIndex
        while (position != toIndex) {
            val child = helper.getChildAt(position)
            val childStart = helper.getChildStart(child)
            val childEnd = helper.getChildEnd(child)
            val boundFlags = this.secondary as BoundFlags
            boundFlags.parentStart = parentStart
            boundFlags.parentEnd = parentEnd
            boundFlags.childStart = childStart
            boundFlags.childEnd = childEnd
            if (condition1 != 0) {
                boundFlags.flags = condition1
                if (boundFlags.boundsMatch()) {
                    return child
                }
            }

            if (condition2 != 0) {
                boundFlags.flags = condition2
                if (boundFlags.boundsMatch()) {
                    // Later matches replace earlier ones, so the child farthest along the walk
                    // wins.
                    optionalMatch = child
                }
            }
            position += step
        }

        return optionalMatch
    }

    /**
     * The style is passed through CommonHelpers.minusOne into FormatStyleMapping.mapping; kind 1
     * picks secondary and any other kind picks primary.
     */
    fun getMeasureFormat(style: Int): MeasureFormat {
        if (FormatStyleMapping.mapping[CommonHelpers.minusOne(style)] != 1) {
            return (this.primary as ColorBlender).value as MeasureFormat
        }
        return (this.secondary as ColorBlender).value as MeasureFormat
    }

    /**
     * Traces of 1024 elements or fewer are returned unchanged. Longer ones go to the first trimmer
     * in primary, which must hold at least one element, and anything still over 1024 goes to the
     * FallbackTrimmer in secondary.
     */
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= 1024) {
            return stackTrace
        }

        val traceTrimmers = this.primary as Array<StackTraceTrimmer>
        var trimmed = stackTrace
        // Only the first trimmer is applied before falling back
        for (i in 0 until 1) {
            val trimmer = traceTrimmers[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = trimmer.trimStackTrace(stackTrace)
        }

        return if (trimmed.size > 1024) {
            (this.secondary as FallbackTrimmer).trimStackTrace(trimmed)
        } else {
            trimmed
        }
    }

    @Throws(IOException::class)
    override fun readFully(source: ChunkReader, length: Int) {
        val position = this.secondary as IntArray
        try {
            source.read(this.primary as ByteArray, position[0], length)
            position[0] += length
        } finally {
            source.close()
        }
    }

    /**
     * Mode 0 shows system when that mode is available, otherwise automatic, unless hybrid is
     * preferred, in which case hybrid is kept. Mode 3 keeps hybrid, and unknown modes throw.
     */
    fun getBackgroundLabel(i: Int): CharSequence {
        var r = R.string.background_color_hybrid
        when (i) {
            0 -> {
                if (AudioFlags.systemModeAvailable) {
                    r = R.string.background_color_system
                } else if (!AudioFlags.hybridModePreferred) {
                    r = R.string.background_color_automatic
                }
            }

            1 -> {
                r = R.string.background_color_light
            }

            2 -> {
                r = R.string.background_color_dark
            }

            3 -> {}
            else -> {
                throw SwitchCaseException(i)
            }
        }
        val wallpaperThemeManager = this.secondary as WallpaperThemeManager
        return wallpaperThemeManager.context.getText(r)
    }

    /**
     * Stores the raw bounds, then applies bounds with every side shifted by its inset. Example:
     * left 0 with inset 8 becomes 8, and right 100 with inset 8 becomes 108.
     */
    fun setLayoutBounds(left: Int, top: Int, right: Int, bottom: Int) {
        val frame = this.secondary as InsetFrame
        frame.bounds.set(left, top, right, bottom)
        val insets = frame.insets
        InsetFrame.applyBounds(
            frame,
            left + insets.left,
            top + insets.top,
            right + insets.right,
            bottom + insets.bottom
        )
    }

    companion object {
        @JvmField
        val DEFAULT_TOKEN = Token(23)

        @JvmStatic
        fun fromEscapedStrings(vararg strings: String): ThemeController {
            try {
                val encoded = arrayOfNulls<ByteSequence>(strings.size)
                val buffer = BufferWriter()

                for (index in strings.indices) {
                    val value = strings[index]
                    val replacements = JsonReader.replacementChars
                    buffer.writeByte(34)
                    val valueLength = value.length
                    var start = 0

                    for (i in 0 until valueLength) {
                        val c = value[i]
                        val replacement: String
                        // ASCII characters with no replacement and all other non-ASCII characters
                        // are kept as written.
                        if (c < '\u0080') {
                            replacement = replacements[c.code] ?: continue
                        } else if (c == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (c != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }

                        // Flushes the pending unescaped run before writing the escape.
                        if (start < i) {
                            buffer.writeUtf8(value, start, i)
                        }

                        buffer.writeUtf8(replacement)
                        start = i + 1
                    }

                    if (start < valueLength) {
                        buffer.writeUtf8(value, start, valueLength)
                    }

                    buffer.writeByte(34)
                    // Drops the opening byte, so each encoding is the escaped text plus the
                    // closing byte; reading the whole size also empties the buffer for the next
                    // string.
                    buffer.readByte()
                    encoded[index] = buffer.readByteString(buffer.size)
                }

                return ThemeController(strings.clone(), OptionIndex.of(encoded))
            } catch (e: IOException) {
                // Checked IOExceptions from the buffer are rethrown as AssertionError.
                throw AssertionError(e)
            }
        }

        /**
         * Bit value 2 in flags forces style 3, otherwise the given style is kept, and the zero
         * unit is always SECONDS. Example: flags 6 gives style 3, while flags 4 keeps the style.
         */
        @JvmStatic
        fun formatDurationWithDefaults(
            controller: ThemeController,
            duration: Long,
            style: Int,
            flags: Int
        ): FormattedDuration {
            return controller.formatDuration(
                duration,
                if ((flags and 2) != 0) 3 else style,
                DisplayUnit.SECONDS
            )
        }
    }
}
