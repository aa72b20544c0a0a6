package app.launcher

import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.NldVariant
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
) : ShortcutPackManager {
    companion object

    val iconCache = (iconPackConfig as IconSizeManager).getIconCache()

    /** The component the Anycons factories take their colours from (the previews' name for [iconSource]). */
    val iconConfig: AppComponent get() = iconSource

    /** The size icons are drawn at: the largest icon size the launcher shows. */
    fun iconSize(): Int = (iconPackConfig as IconSizeManager).getStoredMaxIconSize()

    /** Draws the Anycons icon [args] with [factory] in the app colour [styleId]. */
    suspend fun loadIconDrawable(factory: IconDrawableFactory, args: Int, styleId: Int): Drawable? {
        val options = IconRequest(factory.style.key, args, (iconPackConfig as IconSizeManager).getStoredMaxIconSize())
        return factory.buildIcon(
            args,
            Callback8 { styleId },
            options.size,
            options
        ) as Drawable?
    }

    /** The preview icons [collection] (icon requests) drawn in the style [key]. */
    suspend fun fetchAllIcons(collection: Collection<*>, key: ThemeKey): List<DrawableEntry> {
        @Suppress("UNCHECKED_CAST")
        return withContext(
            context = Dispatchers.IO,
            block = { DrawableListMapper(iconLoader = this@NldIconLoader, folderGenerator = key, iconRequests = collection as Collection<IconRequest>).mapToDrawables() }
        )
    }

    /** Lets the user pick the variant of a one-variant style; null when the sheet was left without continuing. */
    suspend fun loadVariantIcon(
        type: ThemeKey,
        modifier: VariantAction
    ): ThemeKey? {
        val holder = Ref.ObjectRef<Any?>()
        holder.element = type
        val flag = Context2()
        val collectors = withContext(
            context = Dispatchers.Default,
            block = CollectionLoader(manager = this@NldIconLoader)
        ) as Collection<*>
        val ic = ItemCollector(orderList = collectors, editMode = modifier, key = holder, completed = flag, thisRef = this@NldIconLoader, thumb = 0)
        (scope as UsageRepository).fetchUsageList(action = ic)
        return if (flag.flag) holder.element as ThemeKey else null
    }

    suspend fun resolveChameleonVariant(type: MaterialConfig): MaterialConfig? {
        val holder = Ref.ObjectRef<Any?>()
        holder.element = type
        val flag = Context2()
        val latch1 = BooleanLatch(true)
        val latch2 = BooleanLatch(true)
        val collectors = withContext(
            context = Dispatchers.Default,
            block = CollectionLoader(manager = this@NldIconLoader)
        ) as Collection<*>
        // Java constructor, in its order: thisRef, items, selected, usedKeys, defaultItem, currentItem, found, thumb
        val customize = CustomizeContinuation(
            this@NldIconLoader,
            collectors,
            holder,
            type,
            latch1,
            latch2,
            flag,
            0
        )
        (scope as UsageRepository).fetchUsageList(action = customize)
        return if (flag.flag) holder.element as MaterialConfig else null
    }

    suspend fun resolveLemurVariant(type: OutlineConfig): OutlineConfig? {
        val holder = Ref.ObjectRef<Any?>()
        holder.element = type
        val flag = Context2()
        val latch1 = BooleanLatch(true)
        val latch2 = BooleanLatch(true)
        val collectors = withContext(
            context = Dispatchers.Default,
            block = CollectionLoader(manager = this@NldIconLoader)
        ) as Collection<*>
        // Java constructor, in its order: thisRef, items, selected, usedKeys, defaultItem, currentItem, found, thumb
        val customize = CustomizeContinuation(
            this@NldIconLoader,
            collectors,
            holder,
            type,
            latch1,
            latch2,
            flag,
            1
        )
        (scope as UsageRepository).fetchUsageList(action = customize)
        return if (flag.flag) holder.element as OutlineConfig else null
    }

    /**
     * Runs the customize sheet of the Anycons pack [coroutine] before it is applied; null when the user
     * left it, or when the icon shape can't take the pack.
     */
    suspend fun resolveIconEntry(
        coroutine: Coroutine
    ): Coroutine? {
        val themeKey = ThemeKey.parse(source = coroutine.key) ?: return coroutine
        val resolved: ThemeKey
        when (themeKey) {
            is MaterialConfig -> {
                val entry = resolveChameleonVariant(type = themeKey) ?: return null
                resolved = entry
            }

            is StickerConfig -> {
                val entry = loadVariantIcon(type = themeKey, modifier = VariantAction(
                    manager = this@NldIconLoader,
                    thumb = 1
                )) ?: return null
                resolved = entry
            }

            is WatercolorConfig -> {
                val entry = loadVariantIcon(type = themeKey, modifier = VariantAction(
                    manager = this@NldIconLoader,
                    thumb = 2
                )) ?: return null
                resolved = entry
            }

            is OutlineConfig -> {
                val entry = resolveLemurVariant(type = themeKey) ?: return null
                resolved = entry
            }

            is HatchingConfig -> {
                val entry = loadVariantIcon(type = themeKey, modifier = VariantAction(
                    manager = this@NldIconLoader,
                    thumb = 0
                )) ?: return null
                resolved = entry
            }

            else -> resolved = themeKey
        }
        if (!repository.updateReshapeNonAdaptiveIcons(iconPack = coroutine.key)) return null
        // The entry keeps its other fields but takes the key of the resolved variant
        return Coroutine(resolved.toKeyString(), coroutine.title, coroutine.iconRes, coroutine.tint, coroutine.flag, coroutine.extra)
    }

    /** Adds the choice of the variant [sizeVariant] to the sheet [dialog]: its name, label, icon and click. */
    fun showVariantDialog(button: VariantAction, dialog: DialogBuilder, sizeVariant: NldVariant) {
        // DialogItems.addChoice's order: sheet, tag, title, summary, icon, click, -, checked, compact, -, -, mask
        DialogItems.addChoice(
            dialog,
            sizeVariant,
            dialog.context.getText(sizeVariant.nameRes),
            Objects2.pick(button.labelFor(variant = sizeVariant), context = dialog.context),
            LaunchAction(
                this@NldIconLoader,
                button,
                sizeVariant,
                null
            ),
            VariantDialogAction(
                notify = button,
                iconHelper = dialog,
                viewConfig = sizeVariant
            ),
            null, false, false, null, null, 676
        )
    }

    /** [resolveIconEntry] for the icon assistant: the built-in pack [pack] as customized, or null. */
    override suspend fun resolvePack(pack: Coroutine?): Coroutine? = pack?.let { resolveIconEntry(it) }

    /** The dots pack comes with Pro as the Anycons styles do: [hasPermission]. */
    override suspend fun checkDotsPack(): Boolean = hasPermission()

    /** Whether the user may use the Anycons styles: they come with Pro, and the Pro notice must be accepted. */
    suspend fun hasPermission(): Boolean {
        val event = (client as ProBadgeController).getProState()
        val granted = event.granted
        return Objects2.runOn(resource = scope, action = ProBadgeAction(granted = granted, dialog = this@NldIconLoader, thumb = 5)) == Decision.POSITIVE && granted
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
        return withContext(
            context = Dispatchers.IO,
            block = { IconLoader(repository = this@NldIconLoader, request = context, context = type, widgetId = drawableRes, flags = colorRes).load() }
        )
    }
}

/**
 * Draws the Anycons icon [iconId] with [drawableFactory] at [size] pixels (the largest icon size when
 * null; the previews' call), in the colour of the app the icon belongs to when it has one.
 */
suspend fun NldIconLoader.loadIconDrawable(drawableFactory: IconDrawableFactory, iconId: Int, size: Int?): Drawable? {
    val app = AppIconMap.allIcons.entries.firstOrNull { (it as Map.Entry<*, *>).value == iconId } as Map.Entry<*, *>?
    val color = app?.let { AppIconMap.appColors[it.key] as Int? }
    val pixels = size ?: iconSize()
    return drawableFactory.buildIcon(iconId, Callback8 { color }, pixels, IconRequest(app?.key ?: iconId, iconId, pixels)) as Drawable?
}

/** [NldIconLoader.loadIconDrawable] under the names the style icons call it with: the icon [iconWidth] in the colour [iconHeight]. */
suspend fun NldIconLoader.loadIconDrawable(iconPack: IconDrawableFactory, iconWidth: Int, iconHeight: Int): Drawable? =
    loadIconDrawable(iconPack, iconWidth, iconHeight)
