/*
 * Loads sticker-style and showcase icons and the colours behind them, running the drawable work on
 * Dispatchers.IO through withContext. resolveIconPack and prefetchIcons pass their work to the
 * dispatcher's fetchUsageList as an IconFetchResult. loadShowcaseIcon and the companion's loaders
 * each build one LoadDrawableJob or ApplyIconJob block and run it on IO. A colour is looked up in
 * AppIconMap.appColors first, then taken from the matching active slot's icon, then from
 * fallbackColor.
 */
package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStyle
import dralalio.launcher.theming.WallpaperThemeManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StickerIconLoader(
    private val dispatcher: ActionJobQueue,
    @JvmField val iconStore: IconSource,
    private val iconSource: IconCache,
    @JvmField val packLoader: EmptyMarker13,
    val showcaseLoader: ScreenController,
    val themeStore: ThemeStore,
    private val iconPack: AppComponent,
    private val body: Body,
    private val packRegistry: EmptyMarker
) : IconCache, IconLoaderApi {
    val iconFlow = IconFlow(IconFlowInitializer(1, this))

    /** The dialog navigator the voting tip's dialog goes to. */
    val context: ActionJobQueue get() = dispatcher
    // The colour of apps that have none of their own
    private val fallbackColor = ColorResolver.resolve((iconPack as WallpaperThemeManager).context, R.color.grey_600)

    /**
     * The dispatched block writes its value into result's element, which is read once
     * fetchUsageList returns; if the block never sets it, the result is null.
     */
    suspend fun resolveIconPack(item: AppSlot): Any? {
        // Holds the value produced inside the dispatched block
        val result = Ref.ObjectRef<Any?>()
        (dispatcher as UsageRepository).fetchUsageList(IconFetchResult(1, result, item, this))
        return result.element
    }

    /**
     * Takes the first active slot whose user key's context equals target and returns the dominant
     * colour of its loaded icon. It returns null when no slot matches, so findIconResource falls
     * through to fallbackColor.
     */
    suspend fun loadIconId(context: Context, target: String): Int? {
        val matched = (packRegistry as ItemRepository).getActiveSlots()
            .firstOrNull { (it as IconTarget).userKey.context == target } as IconTarget? ?: return null
        return CollectionJoiner.dominantColor(matched.loadIconSuspend(context))
    }

    /**
     * Builds the key text "~nld." plus the sticker style's serialized name, then each palette key
     * with a leading "." and "." between keys. With the single APP_COLORS key, one ".name" part
     * follows the style name.
     */
    suspend fun prefetchIcons(items: List<*>) {
        val colorKeys = listOf(NldConfig.Sticker.ColorPalette.APP_COLORS)
        val formatted = buildString {
            append("~nld.")
            append(NldStyle.STICKER.serialized)
            // With no keys, nothing is appended and the key ends at the style name.
            if (colorKeys.isNotEmpty()) {
                append(colorKeys.joinToString(".", ".", transform = { ActionDispatcher4(20).invoke(it) as CharSequence }))
            }
        }

        // The provider carries both the parsed key and its source text; the provider that
        // ShortcutFetchCoroutine returns on IO is then passed with items to fetchUsageList.
        val key = IconKeyFactory.ofString(formatted)
        val iconProvider = ShortcutIconProvider(iconPack, key, formatted)

        // The coroutine is a Java suspend lambda: a (scope, continuation) function
        @Suppress("UNCHECKED_CAST")
        val iconKey = withContext(
            Dispatchers.IO,
            ShortcutFetchCoroutine(this, iconProvider, null) as suspend kotlinx.coroutines.CoroutineScope.() -> ShortcutIconProvider,
        )

        (dispatcher as UsageRepository).fetchUsageList(IconFetchResult(this, items, iconKey, 0))
    }

    /**
     * An itemId without an entry in AppIconMap.allIcons fails require with an
     * IllegalArgumentException before any IO work starts.
     */
    suspend fun loadShowcaseIcon(context: Context, provider: ShortcutIconProvider, itemId: String, theme: Boolean): Drawable? {
        val isAnyconIcon = AppIconMap.allIcons.containsKey(itemId)
        require(isAnyconIcon) { "Loading showcase icon only available for items with individual anycon icon" }

        val id = (requireNotNull(AppIconMap.allIcons[itemId]) as Number).toInt()
        val iconLoader = ContextualCoroutine(this, context, itemId, null, 1)
        // An unthemed request gets variant 0. A themed one gets 2 on a wide context and 1
        // otherwise, so theme=true on a narrow screen gives 1.
        val variant = if (theme) (if (DimenUtils.isWide(context)) 2 else 1) else 0
        return withContext(Dispatchers.IO, LoadDrawableJob(provider, this, variant, id, iconLoader, null))
    }

    companion object {
        /**
         * Uses the same wide-or-not variant as a themed showcase icon and passes size where
         * loadShowcaseIcon passes the icon id, with a new LoadState2 as the fourth job argument.
         */
        suspend fun loadStickerIcon(sch: StickerIconLoader, target: Context, onChange: ShortcutIconProvider, size: Int): Drawable? {
            val loadState = LoadState2(1, 0, null)
            val variant = if (DimenUtils.isWide(target)) 2 else 1

            return withContext(Dispatchers.IO, LoadDrawableJob(
                onChange,
                sch,
                variant,
                size,
                loadState,
                null
            ))
        }

        /**
         * The item's own icon is tried first, with a thumbnail requested; only a null result falls
         * back to the unknown-app drawable before ApplyIconJob processes it on IO.
         */
        suspend fun loadAppIcon(sch: StickerIconLoader, c: Context, onChange: IconTarget): Drawable {
            // Fall back to the unknown-app icon when no icon was loaded
            val customIcon = sch.iconSource.scheduleReset(onChange, generateThumbnail = true)
                ?: DrawableLoader2.loadDrawable(c, R.drawable.ic_ip_act_unknown_app)

            // Process the icon on the IO dispatcher
            return withContext(Dispatchers.IO, ApplyIconJob(sch, customIcon, null))
        }

        /**
         * Returns a colour int, not a drawable id, from the first source that has one: the cached
         * app colour, the active slot's icon colour, then grey_600.
         */
        suspend fun findIconResource(sch: StickerIconLoader, target: Context, itemKey: String): Int {
            val cachedColor = AppIconMap.appColors[itemKey] as Int?
            return cachedColor ?: sch.loadIconId(target, itemKey) ?: sch.fallbackColor
        }
    }
}

/** [StickerIconLoader.loadShowcaseIcon] for DrawableLoader's state machine, which resumes as [continuation]: the drawable or COROUTINE_SUSPENDED. */
fun IconCache.loadShowcaseIcon(context: Context?, provider: ShortcutIconProvider?, itemId: String?, theme: Boolean, continuation: Continuation<Any?>): Any? {
    // Any other IconCache fails this cast with a ClassCastException, and a null argument fails the
    // !! checks below with a NullPointerException.
    val loader = this as StickerIconLoader
    return suspend { loader.loadShowcaseIcon(context!!, provider!!, itemId!!, theme) }
        .startCoroutineUninterceptedOrReturn(continuation)
}

/** The icon that [target] shows now, its custom icon included, as the item itself loads it. */
suspend fun IconCache.scheduleReset(target: IconTarget, generateThumbnail: Boolean): Drawable? =
    target.loadIcon(target.context, generateThumbnail)
