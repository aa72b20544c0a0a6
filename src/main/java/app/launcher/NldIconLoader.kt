package app.launcher

import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The built-in Anycons icon packs: draws their icons, previews a style, and runs the sheets in which the
 * user customizes a style before applying it.
 */
class NldIconLoader(
    val scope: AppScope,
    val preferences: SharedPreferences,
    val iconSource: AppComponent,
    val bitmapLoader: AppSettings2,
    val dispatcher: EmptyMarker,
    val fetcher: Body,
    val decoder: AccountSession,
    val client: Client,
    val iconPackConfig: IconSource,
    val repository: IconShapeController
) {
    companion object

    val iconCache = (iconPackConfig as IconSizeManager).getIconCache()

    /** The size icons are drawn at: the largest icon size the launcher shows. */
    fun iconSize(): Int = (iconPackConfig as IconSizeManager).getStoredMaxIconSize()

    /** Draws the Anycons icon [iconId] with [factory] in the app colour [color]. */
    suspend fun loadIconDrawable(factory: IconDrawableFactory, iconId: Int, color: Int): Drawable? {
        val size = iconSize()
        return factory.buildIcon(iconId, Callback8 { color }, size, IconRequest(factory.style.key, iconId, size)) as Drawable?
    }

    /** The preview icons [collection] (icon requests) drawn in the style [key]. */
    suspend fun fetchAllIcons(collection: Collection<*>, key: ThemeKey): List<DrawableEntry> {
        @Suppress("UNCHECKED_CAST")
        val requests = collection as Collection<IconRequest>
        return withContext(Dispatchers.IO) {
            DrawableListMapper(this@NldIconLoader, key, requests).mapToDrawables()
        }
    }

    /** Lets the user pick the variant of a one-variant style; null when the sheet was left without continuing. */
    suspend fun loadVariantIcon(
        type: ThemeKey,
        modifier: VariantAction
    ): ThemeKey? {
        val holder = Ref.ObjectRef<Any?>()
        holder.element = type
        val flag = Context2()
        val collectors = withContext(Dispatchers.Default, CollectionLoader(this@NldIconLoader))
        val ic = ItemCollector(collectors, modifier, holder, flag, this@NldIconLoader, 3)
        (scope as UsageRepository).fetchUsageList(ic)
        return if (flag.flag) holder.element as ThemeKey else null
    }

    /** Lets the user customize the material style ([thumb] 0) or the outline style (1). */
    private suspend fun customize(type: ThemeKey, thumb: Int): ThemeKey? {
        val holder = Ref.ObjectRef<Any?>()
        holder.element = type
        val flag = Context2()
        val latch1 = BooleanLatch(true)
        val latch2 = BooleanLatch(true)
        val collectors = withContext(Dispatchers.Default, CollectionLoader(this@NldIconLoader))
        val customize = CustomizeContinuation(this@NldIconLoader, collectors, holder, type, latch1, latch2, flag, thumb)
        (scope as UsageRepository).fetchUsageList(customize)
        return if (flag.flag) holder.element as ThemeKey else null
    }

    suspend fun resolveChameleonVariant(type: MaterialConfig): MaterialConfig? = customize(type, 0) as MaterialConfig?

    suspend fun resolveLemurVariant(type: OutlineConfig): OutlineConfig? = customize(type, 1) as OutlineConfig?

    /**
     * Runs the customize sheet of the Anycons pack [coroutine] before it is applied; null when the user
     * left it, or when the icon shape can't take the pack.
     */
    suspend fun resolveIconEntry(
        coroutine: Coroutine
    ): Coroutine? {
        val themeKey = ThemeKey.parse(source = coroutine.key) ?: return coroutine
        val resolved: ThemeKey = when (themeKey) {
            is MaterialConfig -> resolveChameleonVariant(type = themeKey) ?: return null
            is StickerConfig -> loadVariantIcon(type = themeKey, modifier = VariantAction(this, 1)) ?: return null
            is WatercolorConfig -> loadVariantIcon(type = themeKey, modifier = VariantAction(this, 2)) ?: return null
            is OutlineConfig -> resolveLemurVariant(type = themeKey) ?: return null
            is HatchingConfig -> loadVariantIcon(type = themeKey, modifier = VariantAction(this, 0)) ?: return null
            else -> themeKey
        }
        if (!repository.updateReshapeNonAdaptiveIcons(coroutine.key)) return null
        // The entry keeps its other fields but takes the key of the resolved variant
        return Coroutine(resolved.toKeyString(), coroutine.title, coroutine.iconRes, coroutine.tint, coroutine.flag, coroutine.extra)
    }

    /** Whether the user may use the Anycons styles: they come with Pro; without it the user is told so. */
    suspend fun hasPermission(): Boolean {
        val granted = client.getProState().granted
        if (!granted) {
            Objects2.runOn(scope, ProBadgeAction(granted = granted, dialog = this@NldIconLoader, thumb = 5))
        }
        return granted
    }

    /** The icon that stands for the style [context] in the sheets: its animal, in the style itself. */
    suspend fun buildVariantIcon(type: Context, context: ThemeKey): Any? {
        val drawableRes: Int
        val colorRes: Int
        when (context) {
            is MaterialConfig -> {
                drawableRes = R.drawable.ic_ip_act_nld_chameleon
                colorRes = R.color.niagara_river
            }
            is StickerConfig -> {
                drawableRes = R.drawable.ic_ip_act_nld_axolotl
                colorRes = R.color.nld_sticker_color
            }
            is WatercolorConfig -> {
                drawableRes = R.drawable.ic_ip_act_nld_koi
                colorRes = R.color.niagara_river
            }
            is HatchingConfig -> {
                drawableRes = R.drawable.ic_ip_act_nld_gargoyle
                colorRes = R.color.niagara_river
            }
            is OutlineConfig -> {
                drawableRes = R.drawable.ic_ip_act_nld_lemur
                colorRes = R.color.niagara_river
            }
            else -> {
                drawableRes = R.drawable.ic_ip_app_dralalio_launcher
                colorRes = R.color.niagara_river
            }
        }
        return withContext(Dispatchers.IO) {
            IconLoader(repository = this@NldIconLoader, request = context, context = type, widgetId = drawableRes, flags = colorRes).load()
        }
    }
}
