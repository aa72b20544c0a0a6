package app.launcher

import android.content.Context
import android.content.res.TypedArray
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

class IconDrawableFactory(
    val style: ThemeKey,
    appComponent: AppComponent,
    context: Context = ComponentContexts.contextOf(appComponent),
    badgeColorIndex: Int = 0,
) {

    val context: Context = when (
        if (badgeColorIndex == 0) null else IconSwitchMaps.styleMap[BadgeColors.ordinalOf(badgeColorIndex)]
    ) {
        1 -> ContextThemeWrapper(context, R.style.BaseHomeTheme_Extras_Colors_DarkText)
        2 -> ContextThemeWrapper(context, R.style.BaseHomeTheme)
        else -> context
    }

    val drawable: BrushRenderer

    init {
        val colorInfo = ToolbarController.extractColors(
            (appComponent as WallpaperThemeManager).getWallpaperColors().palette
        )

        val renderer: BrushRenderer? = when (style) {
            is OutlineConfig -> {
                val strokeWidth = when (style.thickness) {
                    NldConfig.Outline.Thickness.THIN -> NldStrokeWidth.W12
                    NldConfig.Outline.Thickness.BOLD -> NldStrokeWidth.W15
                }

                OutlineBrushRenderer().apply {
                    registry = ComponentRegistry(this@IconDrawableFactory.context, strokeWidth)
                    outlineColor = DimenUtils.resolveColorAttr(this@IconDrawableFactory.context, R.attr.onWallpaperColor)
                    val isDark = DimenUtils.isDark(this@IconDrawableFactory.context)
                    invert = !isDark
                    filled = style.fillType == NldConfig.Outline.FillType.FILL

                    val maxChroma = 0.05
                    val maxLightness = 0.9

                    val chroma = colorInfo.chroma.coerceAtMost(maxChroma)
                    val hue = colorInfo.hue

                    val baseColor = if (isDark) {
                        HslColor(0.3, chroma, hue).toArgb()
                    } else {
                        HslColor(maxLightness, chroma, hue).toArgb()
                    }

                    val alpha = if (isDark) {
                        (255 * 0.05f).toInt().coerceIn(0, 255)
                    } else {
                        (255 * 0.2f).toInt().coerceIn(0, 255)
                    }

                    // Base color with its alpha channel replaced
                    fillColor = (alpha shl 24) or (baseColor and 0x00FFFFFF)

                    renderJob = if (filled) {
                        ContextThemeWrapper(this@IconDrawableFactory.context, R.style.NldIconPackMixedFill)
                    } else {
                        null
                    }
                }
            }

            is MaterialConfig -> {
                val hue = colorInfo.hue
                val chroma = colorInfo.chroma
                val colors = when (style.shade) {
                    Shade.LIGHT -> {
                        ColorPalette2(
                            HslColor(0.4, when { colorInfo.isDark() -> chroma else -> 0.1 }, hue).toArgb(),
                            HslColor(1.0, when { colorInfo.isDark() -> chroma else -> 0.0 }, hue).toArgb(),
                            HslColor(0.95, when { colorInfo.isDark() -> chroma else -> 0.05 }, hue).toArgb(),
                        )
                    }
                    Shade.DARK -> {
                        val target = if (hue in 60.0..120.0) ToneTarget(0.88, 0.1) else ToneTarget(0.83, 0.085)
                        ColorPalette2(
                            HslColor(0.35, when { colorInfo.isDark() -> chroma else -> 0.15 }, hue).toArgb(),
                            HslColor(0.95, when { colorInfo.isDark() -> chroma else -> 0.05 }, hue).toArgb(),
                            HslColor(
                                target.lightness,
                                when { colorInfo.isDark() -> chroma else -> target.chroma },
                                hue,
                            ).toArgb(),
                        )
                    }
                    Shade.BLACKOUT -> {
                        ColorPalette2(
                            HslColor(0.83, when { colorInfo.isDark() -> chroma else -> 0.08 }, hue).toArgb(),
                            HslColor(0.31, when { colorInfo.isDark() -> chroma else -> 0.04 }, hue).toArgb(),
                            HslColor(0.31, when { colorInfo.isDark() -> chroma else -> 0.04 }, hue).toArgb(),
                        )
                    }
                }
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
                Callback8Renderer(this.context, IconPackStyle(strokeWidth, Linker<ColorPalette2>(29, colors)))
            }

            is OutlineConfig.Sticker -> {
                val strokeWidth = NldStrokeWidth.W17
                AppComponent2(this.context, IconPackStyle(strokeWidth, ContextPalette(this, 2)))
            }

            is StickerConfig -> {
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
                        val target = if (hue in 60.0..120.0) ToneTarget(0.88, 0.1) else ToneTarget(0.83, 0.085)
                        val colors = ColorPalette2(
                            HslColor(0.35, when { colorInfo.isDark() -> chroma else -> 0.15 }, hue).toArgb(),
                            HslColor(
                                target.lightness,
                                when { colorInfo.isDark() -> chroma else -> target.chroma },
                                hue,
                            ).toArgb(),
                            HslColor(1.0, when { colorInfo.isDark() -> chroma else -> 0.0 }, hue).toArgb(),
                        )
                        StickerTint(21, colors)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                StickerRenderer(this.context, palette)
            }

            is WallpaperTintConfig -> WallpaperTintRenderer(this.context, style, colorInfo)

            is WatercolorConfig -> {
                val paletteSource: PaletteSource =
                    when (IconSwitchMaps.watercolorPaletteMap[style.colorPalette.ordinal]) {
                        1 -> ContextPalette(this, 3)
                        2 -> Linker(29, WatercolorRenderer.paletteFor(colorInfo))
                        else -> throw NoWhenBranchMatchedException()
                    }
                val strokeWidth = NldStrokeWidth.W17
                WatercolorRenderer(this.context, IconPackStyle(strokeWidth, paletteSource))
            }

            is HatchingConfig -> {
                val array: TypedArray = this.context.obtainStyledAttributes(
                    intArrayOf(R.attr.accent1_0900, R.attr.neutral2_0000, R.attr.neutral2_0050)
                )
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
                val strokeWidth = NldStrokeWidth.W17
                val iconStyle = IconPackStyle(strokeWidth, Linker<ColorPalette2>(29, colors))
                HatchingBrushRenderer().apply {
                    registry = ComponentRegistry(this@IconDrawableFactory.context, iconStyle.strokeWidth)
                    paletteSource = iconStyle.paletteSource
                    pattern = HatchPattern(12)
                    texture = BitmapRenderer.toBitmap(
                        DrawableLoader2.getDrawable(this@IconDrawableFactory.context, R.drawable.nld_tex_hatching),
                        0,
                        3,
                    )
                }
            }

            is NoneConfig -> null

            is TonalConfig -> {
                val hue = colorInfo.hue
                val chroma = colorInfo.chroma
                val colors = ColorPalette2(
                    HslColor(0.9, when { colorInfo.isDark() -> chroma else -> 0.06 }, hue).toArgb(),
                    HslColor(0.9, when { colorInfo.isDark() -> chroma else -> 0.08 }, hue).toArgb(),
                    HslColor(0.2, when { colorInfo.isDark() -> chroma else -> 0.04 }, hue).toArgb(),
                )
                val strokeWidth = NldStrokeWidth.W17
                TonalRenderer(this.context, IconPackStyle(strokeWidth, Linker<ColorPalette2>(29, colors)))
            }

            else -> throw NoWhenBranchMatchedException()
        }
        drawable = renderer ?: FallbackBrushRenderer(12)
    }

    val random = Random()
    val scope = Mutex()

    suspend fun buildIcon(index: Int, callback: Callback8, flags: Int, request: IconRequest): Any? {
        scope.lock()
        try {
            // Seeded per request so the same icon always renders the same way
            random.setSeed(request.key.hashCode().toLong())
            return drawable.renderBrush(index, callback, flags, random)
        } finally {
            scope.unlock(null)
        }
    }

    companion object
}
