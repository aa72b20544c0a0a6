package app.launcher

import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.NldVariant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

    suspend fun loadIconDrawable(factory: IconDrawableFactory, args: Int, styleId: Int): Drawable? {
        val options = IconRequestOptions(context = null, sizeAndStyle = args to factory.style)
        return ActivityOptionsHelper.prepare(
            iconCache,
            factory.buildIcon(
                args,
                density = (iconPackConfig as IconSizeManager).getStoredMaxIconSize(),
                style = IconStyle(styleId, 1, null),
                categoryDrawables = options
            ),
            densityAppSettings = false
        )
    }

    suspend fun fetchAllIcons(collection: Collection<Coroutine>, key: ThemeKey): Collection<Coroutine> {
        return withContext(
            context = Dispatchers.IO,
            block = DrawableListMapper(thisRef = this@NldIconLoader, previewOnDraw = key, preferences = collection)
        )
    }

    suspend fun loadVariantIcon(
        type: ThemeKey,
        modifier: Callback8
    ): ThemeKey? {
        val holder = ThemeHolder()
        holder.key = type
        val flag = Context2()
        val collectors = withContext(
            context = Dispatchers.Default,
            block = CollectionLoader(manager = this@NldIconLoader)
        ) as Collection<*>
        val ic = ItemCollector(orderList = collectors, editMode = modifier, key = holder, completed = flag, thisRef = this@NldIconLoader, thumb = 0)
        (scope as UsageRepository).fetchUsageList(iconSource = ic)
        return if (flag.found) holder.key else null
    }

    suspend fun resolveChameleonVariant(type: ChameleonKey): ChameleonKey? {
        val holder = Ref.ObjectRef<Any?>()
        holder.element = type
        val flag = Context2()
        val latch1 = BooleanLatch(initialValue = true)
        val latch2 = BooleanLatch(initialValue = true)
        val collectors = withContext(
            context = Dispatchers.Default,
            block = CollectionLoader(manager = this@NldIconLoader)
        ) as Collection<*>
        val customize = CustomizeContinuation(
            items = collectors,
            selected = holder,
            usedKeys = type,
            defaultItem = latch1,
            currentItem = latch2,
            found = flag,
            thisRef = this@NldIconLoader,
            thumb = 0
        )
        (scope as UsageRepository).fetchUsageList(iconSource = customize)
        return if (flag.found) holder.element as ChameleonKey else null
    }

    suspend fun resolveLemurVariant(type: LemurKey): LemurKey? {
        val holder = Ref.ObjectRef<Any?>()
        holder.element = type
        val flag = Context2()
        val latch1 = BooleanLatch(initialValue = true)
        val latch2 = BooleanLatch(initialValue = true)
        val collectors = withContext(
            context = Dispatchers.Default,
            block = CollectionLoader(manager = this@NldIconLoader)
        ) as Collection<*>
        val customize = CustomizeContinuation(
            items = collectors,
            selected = holder,
            usedKeys = type,
            defaultItem = latch1,
            currentItem = latch2,
            found = flag,
            thisRef = this@NldIconLoader,
            thumb = 1
        )
        (scope as UsageRepository).fetchUsageList(iconSource = customize)
        return if (flag.found) holder.element as LemurKey else null
    }

    suspend fun resolveIconEntry(
        coroutine: Coroutine
    ): Coroutine? {
        val themeKey = ThemeKey.parse(source = coroutine.key) ?: return coroutine
        val resolved: ThemeKey
        when (themeKey) {
            is ChameleonKey -> {
                val entry = resolveChameleonVariant(type = themeKey) ?: return null
                resolved = entry
            }

            is AxolotlKey -> {
                val entry = loadVariantIcon(type = themeKey, modifier = VariantAction(
                    manager = this@NldIconLoader,
                    thumb = 1
                )) ?: return null
                resolved = entry
            }

            is KoiKey -> {
                val entry = loadVariantIcon(type = themeKey, modifier = VariantAction(
                    manager = this@NldIconLoader,
                    thumb = 2
                )) ?: return null
                resolved = entry
            }

            is LemurKey -> {
                val entry = resolveLemurVariant(type = themeKey) ?: return null
                resolved = entry
            }

            is GargoyleKey -> {
                val entry = loadVariantIcon(type = themeKey, modifier = VariantAction(
                    manager = this@NldIconLoader,
                    thumb = 0
                )) ?: return null
                resolved = entry
            }

            else -> resolved = themeKey
        }
        if (!repository.updateReshapeNonAdaptiveIcons(pack = coroutine.key)) return null
        // The entry keeps its other fields but takes the key of the resolved variant
        return Coroutine(resolved.toKeyString(), coroutine.title, coroutine.iconRes, coroutine.tint, coroutine.flag, coroutine.extra)
    }

    fun showVariantDialog(button: Callback8, dialog: DialogHost, sizeVariant: NldVariant) {
        DialogItems.show(
            builder = dialog.builder,
            iconPack = sizeVariant,
            titleRes = dialog.builder.context.getText(sizeVariant.nameRes),
            okAction = LaunchAction(
                manager = this@NldIconLoader,
                notify = button,
                fg = sizeVariant
            ),
            cancelAction = VariantDialogAction(
                notify = button,
                iconHelper = dialog,
                viewConfig = sizeVariant
            ),
            message = Objects2.pick(button.labelFor(variant = sizeVariant), context = dialog.preferences.context)
        )
    }

    suspend fun hasPermission(): Boolean {
        val event = (client as ProBadgeController).getProState()
        val granted = event.granted
        return Objects2.runOn(resource = scope, action = ProBadgeAction(granted = granted, dialog = this@NldIconLoader, thumb = 5)) == Decision.POSITIVE && granted
    }

    suspend fun buildVariantIcon(type: Context, context: ThemeKey): Any? {
        val drawableRes: Int
        val colorRes: Int
        when (context) {
            is ChameleonKey -> {
                drawableRes = R.drawable.ic_ip_act_nld_chameleon
                colorRes = R.color.niagara_river
            }
            is AxolotlKey -> {
                drawableRes = R.drawable.ic_ip_act_nld_axolotl
                colorRes = R.color.nld_sticker_color
            }
            is KoiKey -> {
                drawableRes = R.drawable.ic_ip_act_nld_koi
                colorRes = R.color.niagara_river
            }
            is GargoyleKey -> {
                drawableRes = R.drawable.ic_ip_act_nld_gargoyle
                colorRes = R.color.niagara_river
            }
            is LemurKey -> {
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
            block = IconLoader(decoder = this@NldIconLoader, summaryEntry = context, bitmapLoader = type, variant = drawableRes, view = colorRes)
        )
    }
}
