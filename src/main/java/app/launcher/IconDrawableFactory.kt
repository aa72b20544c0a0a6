/*
 * Builds the one renderer for a given icon style and then draws, colours and caches icons with it.
 * The constructor first picks the themed context from the badge colour index. The init block then
 * derives a hue and chroma from the wallpaper's primary colour, or from the theme accent when
 * there is none, and builds style-specific colours and a stroke-width theme. buildIcon runs the
 * shared renderer and a shared Random under one Mutex. createIcon adds a 64-entry LRU cache on top
 * and fetches the app's own icon before rendering.
 */
package app.launcher

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.LruCache
import android.view.ContextThemeWrapper
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Material.Shade
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig.Material.Thickness
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStrokeWidth
import dralalio.launcher.theming.WallpaperThemeManager
import java.util.Random
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.sync.Mutex

/**
 * Draws the Anycons icons of one built-in icon pack style: picks the style's renderer and colours
 * (from the wallpaper's colours, the theme, or the app's own colours) and renders icons with it.
 * [badgeColorIndex] 1 draws for dark text on the wallpaper, 2 for light text.
 */
class IconDrawableFactory(
    val style: ThemeKey,
    appComponent: AppComponent,
    context: Context = (appComponent as WallpaperThemeManager).let { it.createThemedContext(it.context) },
    badgeColorIndex: Int = 0,
) {

    // Index 1 layers the dark-text extras colours onto the theme and 2 layers BaseHomeTheme; any
    // other value keeps the given context. Every later attribute lookup, including strokeContext,
    // reads this wrapped context, so the index changes all resolved colours.
    val context: Context = when (badgeColorIndex) {
        1 -> ContextThemeWrapper(context, R.style.BaseHomeTheme_Extras_Colors_DarkText)
        2 -> ContextThemeWrapper(context, R.style.BaseHomeTheme)
        else -> context
    }

    // Assigned once in init by the style when; every branch, including the else, yields a
    // renderer.
    val drawable: BrushRenderer

    /** The previews' factory: the style [context] drawn with [iconConfig]'s colours; the icons never get a shadow. */
    constructor(context: ThemeKey, iconConfig: AppComponent, @Suppress("UNUSED_PARAMETER") withShadow: Boolean) : this(context, iconConfig)

    /** The style icons' factory: [iconDpi] is the badge colour index (1 for dark text, 2 for light text). */
    constructor(style: ThemeKey, appComponent: AppComponent, iconDpi: Int) : this(style, appComponent, badgeColorIndex = iconDpi)

    init {
        val primary = (appComponent as WallpaperThemeManager).getWallpaperPalette().primary
        // A primary of 0 counts as no wallpaper colour, so the wrapped context's colorAccent is
        // used instead.
        val colorInfo = ToolbarController.toHueColor(if (primary != 0) primary else DimenUtils.resolveColorAttr(this.context, android.R.attr.colorAccent))
        // When the colour is below NEUTRAL_CHROMA, the branches below swap in their own fixed
        // chroma per colour slot instead of the wallpaper's.
        val chromatic = colorInfo.chroma >= NEUTRAL_CHROMA

        drawable = when (style) {
            is OutlineConfig -> {
                // Outline strokes: THIN maps to W12 and BOLD to W15.
                val strokeWidth = when (style.thickness) {
                    NldConfig.Outline.Thickness.THIN -> NldStrokeWidth.W12
                    NldConfig.Outline.Thickness.BOLD -> NldStrokeWidth.W15
                }

                OutlineBrushRenderer().apply {
                    registry = strokeContext(strokeWidth)
                    outlineColor = DimenUtils.resolveColorAttr(this@IconDrawableFactory.context, R.attr.onWallpaperColor)
                    val isDark = DimenUtils.isDark(this@IconDrawableFactory.context)
                    // invert is true on light themes.
                    invert = !isDark
                    filled = style.fillType == NldConfig.Outline.FillType.FILL

                    // Chroma is capped at 0.05, so even a vivid wallpaper tints the fill only
                    // faintly. Lightness is 0.3 on dark themes and 0.9 on light ones.
                    val maxChroma = 0.05
                    val maxLightness = 0.9

                    val chroma = colorInfo.chroma.coerceAtMost(maxChroma)
                    val hue = colorInfo.hue

                    val baseColor = if (isDark) {
                        HslColor(0.3, chroma, hue).toArgb()
                    } else {
                        HslColor(maxLightness, chroma, hue).toArgb()
                    }

                    // 255 × 0.05 truncates to 12 on dark themes, and 255 × 0.2 gives 51 (0x33) on
                    // light ones. For example, a base colour of 0xFFE0E8F0 becomes a fill of
                    // 0x33E0E8F0.
                    val alpha = if (isDark) {
                        (255 * 0.05f).toInt().coerceIn(0, 255)
                    } else {
                        (255 * 0.2f).toInt().coerceIn(0, 255)
                    }

                    // Base color with its alpha channel replaced
                    fillColor = (alpha shl 24) or (baseColor and 0x00FFFFFF)

                    // Only filled outlines get the mixed-fill theme, layered over the stroke-width
                    // context.
                    renderJob = if (filled) {
                        ContextThemeWrapper(registry, R.style.NldIconPackMixedFill)
                    } else {
                        null
                    }
                }
            }

            is MaterialConfig -> {
                val hue = colorInfo.hue
                val chroma = colorInfo.chroma
                // Each shade yields three colours. In LIGHT, a dark 0.4 tone is followed by two
                // near-white tones (1.0 and 0.95).
                val colors = when (style.shade) {
                    Shade.LIGHT -> {
                        ColorPalette2(
                            HslColor(0.4, if (chromatic) chroma else 0.1, hue).toArgb(),
                            HslColor(1.0, if (chromatic) chroma else 0.0, hue).toArgb(),
                            HslColor(0.95, if (chromatic) chroma else 0.05, hue).toArgb(),
                        )
                    }
                    Shade.DARK -> {
                        // Hues from 60 to 120 inclusive get lightness 0.88 and fallback chroma
                        // 0.1; other hues get 0.83 and 0.085. For example, hue 90 gives 0.88 and
                        // hue 200 gives 0.83.
                        val target = if (hue in 60.0..120.0) ToneTarget(0.88, 0.1) else ToneTarget(0.83, 0.085)
                        ColorPalette2(
                            HslColor(0.35, if (chromatic) chroma else 0.15, hue).toArgb(),
                            HslColor(0.95, if (chromatic) chroma else 0.05, hue).toArgb(),
                            HslColor(target.lightness, if (chromatic) chroma else target.chroma, hue).toArgb(),
                        )
                    }
                    // VIVID reverses the order, with a light 0.83 tone first and two dark 0.31
                    // tones after it.
                    Shade.VIVID -> {
                        ColorPalette2(
                            HslColor(0.83, if (chromatic) chroma else 0.08, hue).toArgb(),
                            HslColor(0.31, if (chromatic) chroma else 0.04, hue).toArgb(),
                            HslColor(0.31, if (chromatic) chroma else 0.04, hue).toArgb(),
                        )
                    }
                }
                // DARK shades use W12 or W16; LIGHT and VIVID use W11 or W15.
                val strokeWidth = if (style.shade == Shade.DARK) {
                    when (style.thickness) {
                        Thickness.THIN -> NldStrokeWidth.W12
                        Thickness.BOLD -> NldStrokeWidth.W16
                    }
                } else {
                    when (style.thickness) {
                        Thickness.THIN -> NldStrokeWidth.W11
                        Thickness.BOLD -> NldStrokeWidth.W15
                    }
                }
                Callback8Renderer(strokeContext(strokeWidth), PaletteSource { colors })
            }

            is OutlineConfig.Sticker -> {
                val strokeWidth = NldStrokeWidth.W17
                // The factory itself is handed to ContextPalette, along with 2.
                AppComponent2(strokeContext(strokeWidth), ContextPalette(this, 2))
            }

            is StickerConfig -> {
                // The map turns the palette enum's ordinal into a branch number. 1 takes the
                // theme's colours, 2 and 3 use gradient textures, and 4 tints from the wallpaper
                // colour. A missing entry gives null and throws.
                val palette: StickerPalette = when (IconSwitchMaps.stickerPaletteMap[style.colorPalette.ordinal]) {
                    1 -> ContextPalette(this.context)
                    2 -> TexturedSticker(
                        this.context,
                        R.drawable.nld_tex_coral_gradient_lossless,
                        ColorResources.get(this.context, R.color.nld_sticker_coral_stroke_color),
                    )
                    3 -> TexturedSticker(this.context, R.drawable.nld_tex_opal_gradient_lossless, -16777216)
                    4 -> {
                        val hue = colorInfo.hue
                        val chroma = colorInfo.chroma
                        // Uses the same hue-dependent tone as the material DARK shade, but orders
                        // the colours dark, that tone, then white.
                        val target = if (hue in 60.0..120.0) ToneTarget(0.88, 0.1) else ToneTarget(0.83, 0.085)
                        val colors = ColorPalette2(
                            HslColor(0.35, if (chromatic) chroma else 0.15, hue).toArgb(),
                            HslColor(target.lightness, if (chromatic) chroma else target.chroma, hue).toArgb(),
                            HslColor(1.0, if (chromatic) chroma else 0.0, hue).toArgb(),
                        )
                        StickerTint(21, colors)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                StickerRenderer(strokeContext(NldStrokeWidth.W17), palette)
            }

            is WallpaperTintConfig -> WallpaperTintRenderer(this.context, style, colorInfo)

            is WatercolorConfig -> {
                // Branch 2 computes its colours once from the wallpaper colour and wraps them in a
                // constant source. Any other mapping throws.
                val paletteSource: PaletteSource =
                    when (IconSwitchMaps.watercolorPaletteMap[style.colorPalette.ordinal]) {
                        1 -> ContextPalette(this, 3)
                        2 -> WatercolorRenderer.paletteFor(colorInfo).let { colors -> PaletteSource { colors } }
                        else -> throw NoWhenBranchMatchedException()
                    }
                WatercolorRenderer(strokeContext(NldStrokeWidth.W17), paletteSource)
            }

            is HatchingConfig -> {
                // The three theme colours come from the wrapped context, so badgeColorIndex
                // affects them.
                val array: TypedArray = this.context.obtainStyledAttributes(
                    intArrayOf(R.attr.accent1_0900, R.attr.neutral2_0000, R.attr.neutral2_0050)
                )
                // The finally recycles the TypedArray even if a check or a read throws. Each index
                // is checked before it is read, and getColor falls back to 0.
                val colors = try {
                    TypedArrays.checkAttribute(array, 0)
                    val color = array.getColor(0, 0)
                    TypedArrays.checkAttribute(array, 1)
                    val color1 = array.getColor(1, 0)
                    TypedArrays.checkAttribute(array, 2)
                    val color2 = array.getColor(2, 0)
                    ColorPalette2(color, color1, color2)
                } finally {
                    array.recycle()
                }
                HatchingBrushRenderer().apply {
                    registry = strokeContext(NldStrokeWidth.W17)
                    paletteSource = PaletteSource { colors }
                    // The hatching renderer takes its texture from the nld_tex_hatching drawable,
                    // turned into a bitmap.
                    pattern = HatchPattern(12)
                    texture = BitmapRenderer.toBitmap(
                        DrawableLoader2.load(this@IconDrawableFactory.context, R.drawable.nld_tex_hatching),
                        0,
                        3,
                    )
                }
            }

            is NoneConfig -> FallbackBrushRenderer(strokeContext(NldStrokeWidth.W12))

            is TonalConfig -> {
                val hue = colorInfo.hue
                val chroma = colorInfo.chroma
                // The first two tones are both light (0.9) and differ only in fallback chroma; the
                // third is dark (0.2).
                val colors = ColorPalette2(
                    HslColor(0.9, if (chromatic) chroma else 0.06, hue).toArgb(),
                    HslColor(0.9, if (chromatic) chroma else 0.08, hue).toArgb(),
                    HslColor(0.2, if (chromatic) chroma else 0.04, hue).toArgb(),
                )
                val strokeWidth = NldStrokeWidth.W17
                TonalRenderer(strokeContext(strokeWidth), PaletteSource { colors })
            }

            else -> FallbackBrushRenderer(strokeContext(NldStrokeWidth.W12))
        }
    }

    // A single Random shared by every render. It is reseeded per request inside the lock, so its
    // state never carries over between icons.
    val random = Random()
    // Serializes use of the renderer and random across coroutines.
    val scope = Mutex()
    // Capacity is 64 entries, since LruCache counts entries when sizeOf is not overridden.
    private val cache = LruCache<IconCacheKey, Drawable>(64)

    /** [context] with the theme of [width], which the Anycons drawables read their line width from. */
    private fun strokeContext(width: NldStrokeWidth): Context = ContextThemeWrapper(
        context,
        when (width) {
            // Maps each stroke width to a theme whose attributes the Anycons drawables read.
            NldStrokeWidth.W10 -> R.style.NldIconPackStroke10
            NldStrokeWidth.W11 -> R.style.NldIconPackStroke11
            NldStrokeWidth.W12 -> R.style.NldIconPackStroke12
            NldStrokeWidth.W15 -> R.style.NldIconPackStroke15
            NldStrokeWidth.W16 -> R.style.NldIconPackStroke16
            NldStrokeWidth.W17 -> R.style.NldIconPackStroke17
        },
    )

    /** Draws the icon [index] at [flags] pixels; [callback] hands over the app's icon or colour. */
    suspend fun buildIcon(index: Int, callback: Callback8, flags: Int, request: IconRequest): Any? {
        // lock comes before try, so unlock only runs after the lock was actually acquired.
        scope.lock()
        try {
            // Seeded per request so the same icon always renders the same way
            random.setSeed(request.key.hashCode().toLong())
            // Reseeding and rendering happen under the same lock hold. Otherwise another coroutine
            // could reseed between the two, and the same key would not always render the same way.
            return drawable.renderBrush(index, callback, flags, random)
        } finally {
            scope.unlock(null)
        }
    }

    /**
     * The icon [iconId] for the item [cacheKey], drawn at [size] pixels in the app's colours, which
     * come from the app's own icon ([loader]); kept until [refresh] asks for a new one.
     */
    suspend fun createIcon(
        iconId: Int,
        loader: suspend () -> Drawable?,
        size: Int,
        cacheKey: IconCacheKey,
        refresh: Boolean,
    ): Drawable? {
        // With refresh, the cached entry is skipped but the new result still replaces it.
        if (!refresh) {
            cache.get(cacheKey)?.let { return it }
        }
        // The app icon loads outside the mutex, so only rendering is serialized.
        val appIcon = loader()
        // The size is passed as the flags, and the result is cast to a Drawable. A null result is
        // returned but not cached, so the next call renders again.
        val icon = buildIcon(iconId, Callback8 { appIcon }, size, IconRequest(cacheKey, iconId, size)) as Drawable?
        if (icon != null) cache.put(cacheKey, icon)
        return icon
    }

    /** The app's own icon, whose colours the app's Anycons icon takes. */
    suspend fun loadAppIcon(packageName: String, loader: suspend () -> Drawable?): Drawable? = loader()

    /** The own icon of the item behind [cacheKey] (a shortcut, a folder), for its colours. */
    suspend fun loadFallbackIcon(cacheKey: IconCacheKey, loader: suspend () -> Drawable?): Drawable? = loader()

    companion object
}
