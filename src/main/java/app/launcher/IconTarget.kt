/*
 * Base class for launcher items that are identified, compared and hashed by componentKey alone.
 * Construction copies context, caches, database and sources out of the repository, and resolves
 * once whether the item's user is the primary or private-space profile. Subclasses supply loadIcon
 * and startItem. Results are memoized either in the shared iconCache maps, keyed by componentKey,
 * or in the instance's own fields, as isCached decides. launchWithAnimation builds the
 * ActivityOptions and hands them to startItem.
 */
package app.launcher

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import dralalio.launcher.R
import dralalio.launcher.savesystem.Database
import java.util.concurrent.atomic.AtomicInteger

/**
 * The repository passed as input is only read during construction to fill the collaborator fields
 * and is not kept.
 */
abstract class IconTarget(
    @JvmField val userKey: IconKey,
    @JvmField val componentKey: FeedKey,
    @JvmField val title: String,
    @JvmField val owner: AppTypeConverters,
    @JvmField val intentInfo: BindingRef,
    @JvmField val rank: Int?,
    input: LauncherItemRepository,
) {

    /**
     * Prints only componentKey; the title is left out.
     */
    override fun toString(): String {
        return "Ii(l=***, i=${componentKey})"
    }

    /** The item's key ([componentKey]), under the name the change tracker reads it by. */
    @JvmField val key: FeedKey = componentKey

    /** The app this item belongs to, by its package and user. */
    val app: IconKey get() = userKey

    /** The kind of item, by its key's type (0 an app, 2 a shortcut, 3 a Sesame shortcut, ...). */
    class Kind(@JvmField val key: Int)

    /** The item's kind (not [CacheEntry.kind], a shortcut's own kind); the smart sort (BoundedQueue 15) orders kinds by [KIND_ORDER]. */
    @JvmField val itemKind: Kind = Kind(componentKey.typ)

    /**
     * Items with the same componentKey are equal even if title, rank or subclass differ; final so
     * that equality stays consistent with hashCode.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconTarget) return false
        return componentKey == other.componentKey
    }

    /**
     * Equal keys must give equal packed values to keep the equals/hashCode contract.
     */
    final override fun hashCode(): Int {
        return componentKey.packedValue()
    }

    open fun persistedId(): Long? {
        return null
    }

    /**
     * The base persistedId returns null, so this is false unless a subclass overrides it.
     */
    fun hasPersistedId(): Boolean = persistedId() != null

    open fun isSystemItem(): Boolean {
        return false
    }

    open fun isHidden(): Boolean = false

    open fun hasRank(): Boolean = true

    /**
     * In the base class, folder, deep shortcut and promise all resolve true exactly for
     * AlertCollection instances.
     */
    open fun isFolder(): Boolean = this is AlertCollection

    open fun isLoadable(): Boolean = true

    /** Whether its pop-up can be edited from the options sheet: not while it is not installed. */
    open fun canEditPopUp(): Boolean = isLoadable()

    open fun isDeepShortcut(): Boolean {
        return this is AlertCollection
    }

    open fun isDatabaseBacked(): Boolean {
        return true
    }

    open fun isPromise(): Boolean {
        return this is AlertCollection
    }

    abstract suspend fun loadIcon(
        context: Context,
        async: Boolean,
    ): Drawable?

    open fun hasLabelOverride(): Boolean {
        return false
    }

    open suspend fun loadLabel(context: Body): Any? {
        return (context as AppList).getFeed(this, false)
    }

    open fun shouldCacheLabel(): Boolean {
        return true
    }

    abstract fun startItem(
        sourceRectHint: IconPack,
        viewForDrawable: View?,
        launchSource: LaunchSource?,
        options: Bundle?,
    )

    open fun startFromSourceRect(
        displayAppDetailsHelper: ManagedProfileController,
        sourceBounds: Rect,
        opts: Bundle?,
    ) {
        // Throws IllegalArgumentException unless isFolder holds, so by default only
        // AlertCollection items may open app details this way.
        require(isFolder())
        displayAppDetailsHelper.showAppDetails(userKey, null, sourceBounds, opts)
    }

    open fun isCached(): Boolean = false

    @JvmField var cachedDrawable: Drawable? = null

    /**
     * With isCached true this reads the shared iconCache.labels map by componentKey, otherwise the
     * instance's cachedDrawable; it stays null until loadIconSuspend stores a value.
     */
    fun getCachedLabel(): Drawable? {
        return if (isCached()) {
            require(isCached())
            iconCache.labels[componentKey]
        } else {
            cachedDrawable
        }
    }

    /**
     * Same split as getCachedLabel, but over iconCache.drawables or fallbackDrawable, which
     * getIconAsync fills.
     */
    fun getCachedDrawable(): Drawable? {
        return if (isCached()) {
            require(isCached())
            iconCache.drawables[componentKey]
        } else {
            fallbackDrawable
        }
    }

    @JvmField var fallbackDrawable: Drawable? = null
    var lastUpdateTime: Long = 0

    @JvmField val context: Context = input.context

    fun getContext(): Context = context
    val iconCache: Builder2 = input.iconCache
    @JvmField val database: Database = input.database
    @JvmField val iconSource: IconSource = input.iconSource
    val labelSource: EmptyMarker13 = input.labelSource
    @JvmField val iconLoader: AppSettings = input.iconLoader
    @JvmField val persistedIdSource: UserProfileManager = input.persistedIdSource
    /**
     * Each instance draws the next value of the process-wide counter, so the first item gets 0,
     * the next 1, and so on.
     */
    @JvmField val instanceId: Int = instanceCounter.getAndIncrement()

    val isPrimaryUser: Boolean
    @JvmField val isPrivateSpaceUser: Boolean

    // Centralized user type resolution
    init {
        // A null user leaves userType null, so both flags below come out false.
        val userType = userKey.user?.let { persistedIdSource.getUserType(it) }
        isPrimaryUser = userType == ProfileType.PRIMARY
        isPrivateSpaceUser = userType == ProfileType.PRIVATE_SPACE
    }

    /** [isPrimaryUser] and the app's key ([userKey]) as the Java item actions read them (usage settings). */
    @JvmField val primary: Boolean = isPrimaryUser
    @JvmField val request: IconKey = userKey

    /**
     * Cache first, then loadIcon with async false. A null result becomes a transparent
     * ColorDrawable, so it is still stored and the next call returns it without loading again.
     */
    suspend fun loadIconSuspend(context: Context): Drawable {
        val label = getCachedLabel()
        if (label != null) {
            return label
        }
        val cachedLabel = loadIcon(context, false) ?: ColorDrawable(Color.TRANSPARENT)
        if (isCached()) {
            require(isCached())
            iconCache.labels[componentKey] = cachedLabel
        } else {
            cachedDrawable = cachedLabel
        }
        return cachedLabel
    }

    /**
     * Mirrors loadIconSuspend with async true, but uses the drawables/fallbackDrawable store. The
     * two stores are independent, so one item may be loaded once through each path.
     */
    suspend fun getIconAsync(context: Context): Drawable {
        val cached = getCachedDrawable()
        if (cached != null) {
            return cached
        }
        val cachedLabel = loadIcon(context, true) ?: ColorDrawable(Color.TRANSPARENT)
        if (isCached()) {
            require(isCached())
            iconCache.drawables[componentKey] = cachedLabel
        } else {
            fallbackDrawable = cachedLabel
        }
        return cachedLabel
    }

    /**
     * The check throws IllegalStateException when whether a label came back disagrees with
     * shouldCacheLabel; with the default true, a null label fails.
     */
    suspend fun loadLabelSuspend(context: Body): FeedList? {
        val label = loadLabel(context) as FeedList?
        check((label != null) == shouldCacheLabel())
        return label
    }

    /**
     * The base throws, so usageStatsProvider only yields an intent for subclasses that override
     * this.
     */
    protected open fun makeUsageStatsIntent(): Intent? {
        throw UnsupportedOperationException()
    }

    /**
     * With the default hasRank of true this stays false unless a subclass overrides hasRank.
     */
    fun isPrivateSpaceLocked(): Boolean = isPrivateSpaceUser && !hasRank()

    /**
     * Throws IllegalStateException when sub is 0, when sub needs more than 24 bits (0x1000000
     * fails), when typ needs more than 8 bits (256 fails), or when isDeepShortcut is false.
     */
    fun validateKey() {
        check(componentKey.sub != 0) {
            "SubId of $componentKey is 0"
        }
        check(componentKey.sub ushr 24 == 0) {
            "SubId of $componentKey exceeds bit range"
        }
        check(componentKey.typ ushr 8 == 0) {
            "Type of $componentKey type exceeds bit range"
        }
        check(isDeepShortcut()) {
            "$this is not persistable because isPersistable is false."
        }
    }

    @JvmField val usageStatsProvider = IconFlow(::makeUsageStatsIntent)

    /**
     * A null rank counts as 0.
     */
    val badgeCount = rank ?: 0

    fun launchWithAnimation(
        iconPack: IconPack,
        view: View?,
        launchSource: LaunchSource? = null,
    ) {
        val context: Context = this.context
        val options =
            if (view != null) {
                // Uses the measured size, which is 0 if the view has not been measured yet.
                val width = view.measuredWidth
                val height = view.measuredHeight

                // Center the animation to a square starting point
                if (width >= height) {
                    // Wide view - center horizontally
                    val offset = (width - height) / 2
                    ActivityOptions.makeScaleUpAnimation(
                        view,
                        offset, // x - center the square horizontally
                        0, // y - top
                        height, // width - square width
                        height, // height - square height
                    )
                } else {
                    // Tall view - center vertically
                    val offset = (height - width) / 2
                    ActivityOptions.makeScaleUpAnimation(
                        view,
                        0, // x - left
                        offset, // y - center the square vertically
                        width, // width - square width
                        width, // height - square height
                    )
                }
            } else {
                // With no view to scale from, a slide-in-bottom/slide-out-top custom animation is
                // used instead.
                ActivityOptions.makeCustomAnimation(
                    context,
                    R.anim.slide_in_bottom,
                    R.anim.slide_out_top,
                )
            }

        // Both branches end in the same startItem call, differing only in the options bundle.
        startItem(iconPack, view, launchSource, options.toBundle())
    }

    companion object : IconTargetCompanion {

        val sharedCache = CacheFactory.create()
        @JvmField val LOW_PRIORITY = BoundedQueue(15)
        @JvmField val MEDIUM_PRIORITY = BoundedQueue(16)
        @JvmField val HIGH_PRIORITY = BoundedQueue(17)
        /**
         * Shared by every IconTarget in the process and safe to increment from several threads,
         * which gives instanceId its unique values.
         */
        val instanceCounter = AtomicInteger()

        /** The smart sort's order of item kinds, by key type: apps, then shortcuts, then Sesame shortcuts; others after them. */
        @JvmField val KIND_ORDER: LinkedHashMap<Int, Int> = linkedMapOf(0 to 0, 2 to 1, 3 to 2)

        /** Orders items by their label, ignoring case. */
        @JvmField val labelComparator: Comparator<IconTarget> = compareBy(String.CASE_INSENSITIVE_ORDER) { it.title }
    }
}
