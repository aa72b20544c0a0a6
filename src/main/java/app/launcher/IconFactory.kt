/*
 * Turns app, shortcut and custom-source drawables into square bitmaps of a fixed pixel size.
 * Callers enter through createAppIcon, createIconFromSource or loadBitmap, which pick a drawable
 * from a source, a fallback provider or the system and pass it to drawIconBitmap. drawIconBitmap
 * wraps or scales the drawable, renders it into a new bitmap and adds a profile badge when the
 * icon belongs to another user. getNormalizationScale measures how much of a shared scratch buffer
 * a drawable covers, and uses that to shrink large shapes. The scratch buffer and the shared
 * Canvas are each used only while holding a lock.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.os.UserHandle
import android.util.DisplayMetrics
import dralalio.launcher.R
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class IconFactory(
    val context: Context,
    val resolver: UserProfileManager,
    val canvasHolder: EmptyMarker13,
    val iconSize: Int,
) : IconCreator {

    val packageManager: PackageManager
    /**
     * Set once in init and used as the load density for activity icons, resources and shortcut
     * icons.
     */
    @JvmField val density: Int
    /**
     * Scratch buffer that getNormalizationScale draws into and reads back; it holds this buffer's
     * lock for the whole measurement because every call reuses the same pixels.
     */
    val bitmapBuffer: BitmapBuffer
    val shadowRenderer: ShadowRenderer
    /**
     * Shared across calls; drawIconBitmap only binds a bitmap to it inside synchronized(this) and
     * detaches it afterwards.
     */
    val canvas: Canvas

    init {
        val dpiOptions = intArrayOf(120, 160, 213, 240, 320, 480, 640)
        var bestDpi = DisplayMetrics.DENSITY_XXXHIGH
        // Pick the lowest density at which a 48dp icon still covers iconSize pixels.
        for (dpi in dpiOptions.indices.reversed()) {
            // Walks from highest to lowest and overwrites on every match, so the last match wins.
            // For iconSize 144, 640 and 480 both pass (192 and 144 px) but 320 gives only 96, so
            // density ends at 480. If no entry passes, it stays DENSITY_XXXHIGH.
            if (dpiOptions[dpi] * 48f / DisplayMetrics.DENSITY_DEFAULT >= iconSize) {
                bestDpi = dpiOptions[dpi]
            }
        }
        density = bestDpi
        packageManager = context.packageManager
        bitmapBuffer = BitmapBuffer(iconSize)
        shadowRenderer = ShadowRenderer(size = iconSize)
        canvas = Canvas()
        canvas.drawFilter = PaintFlagsDrawFilter(Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG)
    }

    /** The density that icons are loaded at for this icon size. */
    fun iconDpi(): Int = density

    /**
     * Renders with forThemeFlags true, so a shape-normalization scale may be applied; the caller
     * decides whether the system path applies through fromSystem.
     */
    override fun createResult(icon: Drawable, user: UserHandle?, fromSystem: Boolean): IconResult {
        val bitmap = drawIconBitmap(icon, user, fromSystem, true)
        return IconResult(bitmap)
    }

    /**
     * Returns a factor no greater than 1 that shrinks drawables covering much of their area; it
     * returns 1 when ignoreShape is false, for an unready ThemedDrawable, or when nothing reaches
     * the opacity threshold.
     */
    fun getNormalizationScale(drawable: Drawable, ignoreShape: Boolean): Float {
        if (!ignoreShape) return 1f

        // Shouldn't normalize this.
        if (drawable is ThemedDrawable && !(drawable as ThemedDrawable).isReady) return 1f

        synchronized(bitmapBuffer) {
            // Draw the bitmap without shadows
            var width = drawable.intrinsicWidth
            var height = drawable.intrinsicHeight

            if (0 < width && 0 < height) {
                if (bitmapBuffer.size < width || bitmapBuffer.size < height) {
                    // Make sure we don't go over the maximum normalized bitmap size.
                    val maxSize = max(width, height)
                    // Keeps the aspect ratio while fitting the buffer: with a buffer of 100 and a
                    // 200x100 drawable, width becomes 100 and height 50.
                    width = bitmapBuffer.size * width / maxSize
                    height = bitmapBuffer.size * height / maxSize
                }
            } else {
                // A drawable with no intrinsic size fills the buffer in that dimension.
                if (width < 1 || bitmapBuffer.size < width) width = bitmapBuffer.size
                if (height < 1 || bitmapBuffer.size < height) height = bitmapBuffer.size
            }
            // Clears the previous call's pixels so they don't count toward this drawable's
            // coverage.
            bitmapBuffer.bitmap.eraseColor(Color.TRANSPARENT)
            drawable.setBounds(0, 0, width, height)
            drawable.draw(bitmapBuffer.canvas!!)

            // Capture the bitmap
            ByteBuffer.wrap(bitmapBuffer.bytes!!).also {
                (it as Buffer).rewind()
                bitmapBuffer.bitmap.copyPixelsToBuffer(it)
            }

            // The loop reads the bytes as a grid that is buffer-size wide with one byte per pixel,
            // so after width pixels it skips the rest of the row.
            val pixelOffset = bitmapBuffer.size - width
            var pixelSum = 0f

            var minX = bitmapBuffer.size + 1
            var minY = -1
            var maxX = -1
            var maxY = -1
            var offset = 0

            for (y in 0 until height) {
                var rowLeft = -1
                var rowRight = -1
                for (x in 0 until width) {
                    // Pixel values above 40 count as covered; rowLeft and rowRight record the
                    // first and last covered column, and stay -1 for an empty row.
                    if ((bitmapBuffer.bytes!![offset++].toInt() and 0xFF) > 40) {
                        if (rowLeft == -1) rowLeft = x
                        rowRight = x
                    }
                }
                offset += pixelOffset
                bitmapBuffer.leftBounds[y] = rowLeft.toFloat()
                bitmapBuffer.rightBounds[y] = rowRight.toFloat()
                if (rowLeft != -1) {
                    if (minY == -1) minY = y
                    minX = min(minX, rowLeft)
                    maxX = max(maxX, rowRight)
                    maxY = y
                }
            }

            // No covered pixel at all, so there is nothing to measure.
            if (minY == -1 || maxX == -1) return 1f

            // Fill empty spaces.
            BitmapBuffer.fillEdges(1, minY, maxY, bitmapBuffer.leftBounds)
            BitmapBuffer.fillEdges(-1, minY, maxY, bitmapBuffer.rightBounds)

            for (y in 0 until height) {
                if (bitmapBuffer.leftBounds[y] <= -1) continue
                // Rows whose left edge is still at or below -1 after fillEdges add nothing; every
                // other row adds its span, inclusive of both ends.
                pixelSum += (bitmapBuffer.rightBounds[y] - bitmapBuffer.leftBounds[y]) + 1f
            }

            // Area of the shape based on opaque pixel count.
            val shapeArea = pixelSum / ((maxX + 1 - minX) * (maxY + 1 - minY)).toFloat()
            // A perfect circle covers PI / 4 of its bounding box.
            val normalizedArea = if (shapeArea < PI.toFloat() / 4) {
                0.6597222f
            } else {
                // A shape filling less of its bounding box than a circle gets a fixed target;
                // fuller shapes get a target from Helpers.mapRange with these constants.
                Helpers.mapRange(1f, shapeArea, 0.16988818f, 0.6232639f)
            }

            // Area of the square based on opaque pixel count.
            val square = pixelSum / (width * height).toFloat()

            // Scales by the square root because area grows with the square of size. For a shape
            // covering 70% of the drawn area with shapeArea 0.7, the target is 0.6597 and the
            // scale is sqrt(0.6597/0.7) ≈ 0.971.
            return if (square > normalizedArea) {
                sqrt((normalizedArea / square).toDouble()).toFloat()
            } else {
                1f
            }
        }
    }

    /**
     * Produces an iconSize square bitmap; it allocates a new bitmap only when scaling, clipping or
     * a non-square aspect needs it, and otherwise lets BitmapRenderer render the drawable.
     */
    fun drawIconBitmap(
        icon: Drawable,
        user: UserHandle?,
        fromSystem: Boolean,
        forThemeFlags: Boolean,
    ): Bitmap {
        var scaledIcon = icon
        if (AudioFlags.supportsAdaptiveIcons) {
            if (icon is AdaptiveIconDrawable) {
                // Adaptive icons are rebuilt from their two layers; other system icons that are
                // not NonBadgeableDrawable are shrunk by their normalization scale times 0.7222222
                // over a fill.
                scaledIcon = PathDrawable(icon.background, icon.foreground, true)
            } else if (icon !is NonBadgeableDrawable && fromSystem) {
                val scale = getNormalizationScale(icon, forThemeFlags)
                val fill = ColorFill(Color.TRANSPARENT, ColorResolver.getColor(context, R.color.white))
                scaledIcon = ScaledDrawable(icon, fill, scale * 0.7222222f)
            }
        }

        // Expand and/or clip the app icon as necessary.
        var clip = false
        val outerIconScale: Bitmap
        // Guards the shared canvas, which is rebound to each new bitmap in the block below.
        synchronized(this) {
            var aspectRatio = if (0f < scaledIcon.intrinsicHeight) {
                scaledIcon.intrinsicWidth / scaledIcon.intrinsicHeight.toFloat()
            } else 1f
            // Only PaintDrawable uses these sizes: for aspect 2 and iconSize 192, its intrinsic
            // size becomes 192x96.
            var scaledWidth = if (aspectRatio < 1f) (iconSize * aspectRatio).toInt() else iconSize
            var scaledHeight = if (aspectRatio > 1f) (iconSize / aspectRatio).toInt() else iconSize
            if (scaledIcon is PaintDrawable) {
                (scaledIcon as PaintDrawable).setIntrinsicWidth(scaledWidth)
                (scaledIcon as PaintDrawable).setIntrinsicHeight(scaledHeight)
            } else if (scaledIcon is BitmapDrawable) {
                val bitmap = (scaledIcon as BitmapDrawable).bitmap
                // A bitmap with no density would otherwise be drawn without density scaling; this
                // ties it to the display's metrics.
                if (bitmap != null && bitmap.density == Bitmap.DENSITY_NONE) {
                    (scaledIcon as BitmapDrawable).setTargetDensity(context.resources.displayMetrics)
                }
            }
            // This is measured on the already wrapped drawable, so a system icon can be scaled
            // both here and above.
            val scale = getNormalizationScale(scaledIcon, forThemeFlags)
            clip = scaledIcon is ThemedDrawable && (scaledIcon as ThemedDrawable).isClipped

            if (scale != 1f || clip || aspectRatio != 1f) {
                outerIconScale = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888)
                canvas.setBitmap(outerIconScale)
                // Scales around the center so the icon shrinks toward the middle instead of the
                // top-left corner.
                if (scale != 1f) canvas.scale(scale, scale, (iconSize / 2).toFloat(), (iconSize / 2).toFloat())
                val width = canvas.width
                val height = canvas.height
                if (aspectRatio == 1f) {
                    scaledIcon.setBounds(0, 0, width, height)
                } else if (aspectRatio > 1f) {
                    // Wide icons are centered vertically: with a 192 px canvas and aspect 2, f is
                    // 96, offset 48 and bounds are (0, 48, 192, 144). The branch below centers
                    // tall icons horizontally in the same way.
                    val f = height / aspectRatio
                    val offset = ((height - f) / 2).toInt()
                    scaledIcon.setBounds(0, offset, width, f.toInt() + offset)
                } else if (aspectRatio < 1f) {
                    val f = width * aspectRatio
                    val offset = ((width - f) / 2).toInt()
                    scaledIcon.setBounds(offset, 0, f.toInt() + offset, height)
                }
                scaledIcon.draw(canvas)
                // Detaches the bitmap so the shared canvas does not keep drawing into a bitmap
                // that has been returned.
                canvas.setBitmap(null)

                // Clipped themed icons get a shadow drawn from a copy of themselves.
                if (clip) {
                    canvas.setBitmap(outerIconScale)
                    // The shadow is drawn from a copy so the renderer reads the icon while the
                    // canvas draws back into the original.
                    val glyph = Bitmap.createBitmap(outerIconScale)
                    shadowRenderer.draw(glyph, canvas, 30, 61, Color.BLACK)
                    canvas.setBitmap(null)
                }
            } else {
                // Nothing to scale or clip: render the drawable directly.
                outerIconScale = BitmapRenderer.render(iconSize, scaledIcon, true)
            }
        }

        // Icons for another profile get the system badge for that user; a null user or the own
        // user keeps the plain bitmap.
        if (user != null && user != resolver.myUserHandle) {
            val badgedDrawable = packageManager.getUserBadgedIcon(BitmapDrawable(null, outerIconScale), user)
            return BitmapRenderer.toBitmap(badgedDrawable, 0, 3)
        }
        return outerIconScale
    }

    /**
     * Resolves the icon through the given source under a package-and-item cache key; null from the
     * source means no icon.
     */
    suspend fun createDefaultIcon(
        info: ItemInfo,
        source: IconSource2,
        useTheme: Boolean,
        icon: Drawable?,
        forThemeFlags: Boolean,
    ): Bitmap? {
        val args: suspend () -> Drawable? = { icon }
        val itemKey = ItemKeys.toItemKey(info)
        val target = IconCacheKey(info.packageName(), itemKey)
        val req = source.resolveIcon(this.canvasHolder, args, iconSize, target, forThemeFlags) ?: return null
        val user = info.user()
        val launchInfo = resolver.getUserHandle(user)
        // Theme treatment applies only when the source is an AppIconSource and the caller asks for
        // it.
        return drawIconBitmap(req, launchInfo, source is AppIconSource && useTheme, true)
    }

    /**
     * Builds the icon source described by the given settings, or null if there is none.
     */
    override fun createIconSource(settings: CustomIconEntity): IconSource2? {
        // The icon pack the custom icon comes from ("" for the app's own icon)
        val packageName = settings.sourceIppn

        // No icon package: the app's own icon
        if (packageName == "") {
            val iconPackage = settings.iconPackageName
            val iconClass = settings.iconClassName
            return AppIconSource(null, iconPackage, iconClass)
        }

        // Dots icon
        if (packageName == "~dots~") {
            val iconPackage = settings.iconPackageName
            val iconClass = settings.iconClassName
            val dots = "~dots~"
            return DotsCustomIcon(iconPackage, dots, iconClass)
        }

        // Icon resource
        val iconResourceName = settings.iconResourceName ?: return null
        val iconPackage = settings.iconPackageName
        val iconClass = settings.iconClassName
        val ippn = settings.launcherIppn

        val source = BadgedBitmapDrawable(packageName, ippn, iconResourceName, iconPackage, iconClass)
        return source
    }

    /**
     * Overlays the app's own icon on left as a small badge; it returns left unchanged if no icon
     * can be found.
     */
    override fun getBadgedAppIcon(left: Drawable, key: IconKey, className: String?, appSettings: AppSettings2): Drawable {
        var icon: Drawable? = null
        val user = key.user
        val pkg = key.packageName
        if (className != null) {
            val componentName = ComponentName(pkg, className)
            val info = appSettings.queryActivities(componentName.packageName, user).firstOrNull {
                it.componentName == componentName
            }
            if (info != null) {
                // Loads the badge at a fraction of the icon density: for density 480, 480 × 0.444
                // is 213.12, so this gives 214.
                val iconDpi = (density * 0.444f).toInt() + 1
                // Load failures for this activity count as "no icon" so the package icon can be
                // tried next.
                icon = try {
                    info.getIcon(iconDpi)
                } catch (ignored: SecurityException) {
                    null
                } catch (ignored: Resources.NotFoundException) {
                    null
                } catch (ignored: IndexOutOfBoundsException) {
                    null
                }
            }
        }

        // Falls back to the package's application icon when no matching activity icon was found.
        if (icon == null) {
            try {
                icon = context.packageManager.getApplicationIcon(pkg)
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
        }

        if (icon == null) {
            return left
        }
        val scale = createResult(icon, user, true)
        // The rendered badge is passed with the same 0.444 factor used for its load density.
        return BadgedDrawable(left, scale, 0.444f)
    }

    /**
     * Tries the source, then the fallback provider, then the raw icon lambda. The raw icon always
     * enables theming, while the fallback provider keeps the value set from the source type.
     */
    suspend fun createAppIcon(
        u: UserComponent,
        icon: () -> Drawable?,
        label: FallbackIconProvider?,
        source: IconSource2?,
        fromSystem: Boolean,
        addCloudBadge: Boolean,
        forThemeFlags: Boolean,
    ): Bitmap? {
        // Load the original app icon
        var original = source?.resolveIcon(this.canvasHolder, icon, iconSize, IconCacheKey(u.component.packageName, u), forThemeFlags)
        var useTheme = source is AppIconSource
        if (original == null && label != null) original = label.createIcon(u, icon, iconSize, forThemeFlags)
        if (original == null) {
            original = icon.invoke()
            useTheme = true
        }
        if (original == null) return null

        // Render the original app icon
        val bitmap = drawIconBitmap(original, u.user, useTheme && fromSystem, true)

        // Badge the app icon with a cloud icon, unless it belongs to another user profile
        if (addCloudBadge && (u.user == null || u.user == resolver.myUserHandle)) {
            val cloud = ResultUtils.getDrawable(context, R.drawable.ic_unthemed_cloud_storage)
            val badge = drawIconBitmap(
                GlyphDrawable(cloud, ColorFill(ColorResolver.getColor(context, R.color.grey_900), Color.WHITE), 0.6666667f),
                null,
                false,
                true,
            )
            // The badge is itself rendered through drawIconBitmap before being combined with the
            // icon and flattened again.
            val existing = BadgedDrawable(IconResult(bitmap), IconResult(badge))
            return BitmapRenderer.toBitmap(existing, 0, 3)
        }
        return bitmap
    }

    override suspend fun loadBitmap(info: LauncherActivityInfo, pack: FallbackIconProvider?, addCloudBadge: Boolean): Bitmap? =
        createAppIcon(UserComponent(info.componentName, info.user), { info.getIcon(density) }, pack, null, true, addCloudBadge, false)

    override fun createDrawable(resId: Int): Drawable? = context.resources.getDrawableForDensity(resId, density, context.theme)

    override fun loadShortcutIcon(info: Intent.ShortcutIconResource): Drawable? {
        try {
            val resources = packageManager.getResourcesForApplication(info.packageName)
            val id = resources.getIdentifier(info.resourceName, null, null)
            // getIdentifier returns 0 for an unknown name, which falls through to null.
            if (id != 0) return resources.getDrawableForDensity(id, density, null)
        } catch (ignored: PackageManager.NameNotFoundException) {
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
        return null
    }

    override suspend fun createIconFromSource(
        fallbackIcon: Drawable,
        info: ItemInfo,
        source: IconSource2?,
        label: FallbackIconProvider?,
        appSettings: AppSettings2,
        useTheme: Boolean,
        forThemeFlags: Boolean,
    ): Bitmap? {
        // Try the icon source first.
        if (source != null) {
            // A source that yields an icon wins outright; otherwise the fallback provider and
            // fallbackIcon are used.
            val createDefaultIcon = createDefaultIcon(info, source, useTheme, fallbackIcon, forThemeFlags)
            if (createDefaultIcon != null) return createDefaultIcon
        }

        val user = resolver.getUserHandle(info.user())
        val clipped = label?.createItemIcon(info, fallbackIcon, iconSize, forThemeFlags)

        // An unclipped provider icon is rendered straight away, keeping the profile badge for
        // another user.
        if (clipped != null && label?.isClipped() == false) {
            return drawIconBitmap(clipped, user, false, true)
        }
        // Clipped provider icons are first flattened into an IconResult; with no provider icon the
        // fallback drawable is used as is.
        val scaledFallback: Drawable = if (clipped != null) createResult(clipped, user, false) else fallbackIcon

        val packageName = info.packageName()
        val apply = when (info.kind()) {
            // Kinds 1, 3 and 4, and packages in ignoredPackages, skip the app-icon badge.
            1, 3, 4 -> scaledFallback
            else -> if ((ignoredPackages.value as Set<*>).contains(packageName)) scaledFallback else getBadgedAppIcon(scaledFallback, IconKey(packageName, user), info.label(), appSettings)
        }
        // Passes the own user handle so no profile badge is added, and forThemeFlags false so no
        // normalization scale is applied.
        return drawIconBitmap(apply, resolver.myUserHandle, false, false)
    }

    companion object {
        /**
         * Read as a Set of package names whose icons get no app-icon badge.
         */
        val ignoredPackages = IconFlow(AnimatorListenerCounter(7))
    }
}
