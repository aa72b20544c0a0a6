/*
 * Lets the user pick an icon shape and stores the choice, plus a flag for reshaping non-adaptive
 * icons, in shared preferences. updateReshapeNonAdaptiveIcons first asks isAdaptiveIcon whether
 * the icons in use are adaptive, and only then runs updateIconShape. updateIconShape loads up to
 * four preview apps off the main thread and passes them, with holders for the chosen shape and a
 * confirmation, to fetchUsageList. It then reads those holders back. The shape is stored as one of
 * the companion's integer constants.
 */
package app.launcher

import android.content.SharedPreferences
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconShapeController(
  val iconRepository: IconRepository,
  @JvmField val settings: AppSettings,
  @JvmField val analytics: Analytics,
  val dispatcher: UsageRepository,
  @JvmField val preferences: SharedPreferences,
  val scopeProvider: IconSizeManager,
  val ioDispatcher: IoDispatcher,
  val launcherSettings: LauncherSettings,
  @JvmField val logger: NuLog,
  val resourceProvider: ContextHolder
) {

  /**
   * Returns false only when the icons are adaptive and the shape dialog ends unconfirmed, and in
   * that case the reshape flag is left untouched.
   */
  suspend fun updateReshapeNonAdaptiveIcons(iconPack: String?): Boolean {
    val (isAdaptive, shouldReshape) = isAdaptiveIcon(iconPack)

    if (isAdaptive) {
      if (!updateIconShape(iconPack)) {
        return false
      }
    }

    // Writes the flag only when it differs from the current setting; when an icon pack is given,
    // shouldReshape is always false.
    if (settings.reshapeNonAdaptiveIcons != shouldReshape) {
      preferences.putBooleanPref("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", shouldReshape)
    }

    return true
  }

  suspend fun updateIconShape(iconPack: String?): Boolean {
    var originalIconShape = settings.iconShape
    // The system shape is treated as squircle: a stored 1 becomes 3 here, so a later pick of 3
    // counts as unchanged and nothing is written.
    originalIconShape = if (originalIconShape == ICON_SHAPE_SYSTEM) ICON_SHAPE_SQUIRCLE else originalIconShape
    var filteredApps: List<FilteredApp> = emptyList()

    // Preview apps are loaded only for a non-excluded pack on the modern platform; otherwise the
    // action gets an empty list.
    if (!IconPackHelper.isExcluded(iconPack) && FeatureFlags.isModernPlatform) {
      filteredApps = withContext(Dispatchers.Default) {
        loadAppsForIconShape(iconPack)
      }
    }

    val confirmed = Context2()
    val iconState = BenefitIconFactory(3)
    val resultShape = DayHolder(1)
    resultShape.value = originalIconShape

    dispatcher.fetchUsageList(
      AnyconsDialogAction(
        filteredApps, this, resultShape, scopeProvider.getIconCache(),
        originalIconShape, iconState, confirmed
      )
    )

    // These holder values are read right after fetchUsageList, so the result depends on the action
    // having set them by then.
    return if (confirmed.value) {
      if (originalIconShape != resultShape.value) {
        preferences.edit {
          // The event is logged inside the edit block, before the new shape is applied.
          LazyFactory.logEvent(analytics, "icon_shape_changed")
          putInt("dralalio.launcher.key.ICON_SHAPE", resultShape.value)
        }
      }
      true
    } else false
  }

  /** A few of the user's apps with adaptive icons, to preview the shapes on. */
  fun loadAppsForIconShape(iconPack: String?): List<FilteredApp> {
    val user = android.os.Process.myUserHandle()
    return launcherSettings.launcherApps.getActivityList(null, user)
      .asSequence()
      .mapNotNull { info ->
        val icon = info.getIcon(0)
        if (icon is AdaptiveIconDrawable) FilteredApp(info.label, icon) else null
      }
      .take(4)
      .toList()
  }

  /**
   * The first value tells whether the icons are adaptive and the second is the reshape value to
   * store. Without a pack, both come from whether the drawable loaded on the IO dispatcher is an
   * AdaptiveIconDrawable.
   */
  suspend fun isAdaptiveIcon(iconPack: String?): Pair<Boolean, Boolean> {
    return if (iconPack != null) {
      Pair(iconRepository.resolveIconPack(iconPack)?.isAdaptive() ?: false, false)
    } else if (FeatureFlags.isModernPlatform) {
      val drawable: Drawable? = withContext(Dispatchers.IO) {
        iconRepository.getOriginalAppIconWithStatusColour()
      }
      val isAdaptive = drawable is AdaptiveIconDrawable
      Pair(isAdaptive, isAdaptive)
    } else {
      Pair(false, false)
    }
  }

  /** Sets the shape back to the default (squircle), the home screen's start does it for the system shape; [notify] false writes it at once (commit). */
  fun resetShape(notify: Boolean) {
    preferences.edit(commit = !notify) { putInt("dralalio.launcher.key.ICON_SHAPE", ICON_SHAPE_SQUIRCLE) }
  }

  companion object {
    // The values of the ICON_SHAPE setting
    const val ICON_SHAPE_SYSTEM = 1
    const val ICON_SHAPE_CIRCLE = 2
    const val ICON_SHAPE_SQUIRCLE = 3
    const val ICON_SHAPE_ROUNDED_SQUARE = 4

    @StringRes
    @JvmStatic
    fun getIconShapeLabelRes(iconShape: Int) = when (iconShape) {
      ICON_SHAPE_SYSTEM -> R.string.icon_shape_system
      ICON_SHAPE_CIRCLE -> R.string.icon_shape_circle
      ICON_SHAPE_SQUIRCLE -> R.string.icon_shape_squircle
      ICON_SHAPE_ROUNDED_SQUARE -> R.string.icon_shape_rounded_square
      else -> throw SwitchCaseException(iconShape)
    }
  }
}
