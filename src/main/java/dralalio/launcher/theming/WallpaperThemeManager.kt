/*
 * Keeps the launcher's colours in step with the wallpaper. A wallpaper palette is stored as JSON
 * in the preferences, and it drives the app-wide night mode, the dark-text choice and the accent
 * palette. refreshWallpaperTheme reads the wallpaper state on the IO dispatcher and saves a
 * changed palette. updatePalette then derives the accent, the background and a tint family, saves
 * them and pushes them to paletteState and the listeners. The theme styles and themed contexts are
 * picked from isDarkText, useBlackAsDark and that tint family. The preferences and paletteState
 * are the state that every path reads and writes.
 */
package dralalio.launcher.theming

import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.launcher.Account2
import app.launcher.Analytics
import app.launcher.AppComponent
import app.launcher.Appearance
import app.launcher.ClientConfig
import app.launcher.ClockHostProvider
import app.launcher.eventProjection
import app.launcher.homeUpdater
import app.launcher.ColorPalette2
import app.launcher.ColorResolver
import app.launcher.DoubleRange
import app.launcher.FeatureFlags
import app.launcher.Hints
import app.launcher.HomePreferences
import app.launcher.Images
import app.launcher.InitLoader
import app.launcher.LifecycleAware
import app.launcher.ObserverList
import app.launcher.PendingHomeAction
import app.launcher.ResultCollector
import app.launcher.ThemeAware
import app.launcher.ThemeChangeListener
import app.launcher.ThemeManager
import app.launcher.ThemedContext
import app.launcher.ToolbarController
import app.launcher.WallpaperColorsListener
import app.launcher.WallpaperCompat
import app.launcher.WallpaperState
import app.launcher.logEvent
import app.launcher.resolveWallpaperColor
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.SwitchCaseException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

/**
 * Building an instance has side effects. The init block registers it as a preference listener,
 * with account.homeUpdater, with clockProvider.eventProjection and, where supported, as a
 * wallpaper-colours listener.
 */
class WallpaperThemeManager(
    val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val prefs: SharedPreferences,
    val homeUpdater: Images,
    val wallpaperEnvironment: Hints,
    val json: ClientConfig,
    val eventLogger: Analytics,
    account: Account2,
    clockProvider: ClockHostProvider
) : SharedPreferences.OnSharedPreferenceChangeListener, ThemeAware, AppComponent, LifecycleAware, Appearance, ThemeManager {
    /**
     * Written only by setDarkTextMode. getBaseThemeStyle reads it to pick a theme style, and
     * updatePalette reads it to choose between the light and dark background variants.
     */
    @JvmField var isDarkText = false

    val listeners = ObserverList<ThemeChangeListener>()

    /** [listeners] under the name the icon theme controller registers by. */
    @JvmField val changeNotifier: ObserverList<ThemeChangeListener> = listeners

    /**
     * Starts from the saved palette JSON if there is one. Otherwise it starts from an indigo
     * accent and neutral pair with background 0 and tint family 0, the family that
     * createThemedContext maps to the dynamic or indigo style.
     */
    val paletteState = run {
        val stored = prefs.getString("dralalio.launcher.key.THEME_COLOR_PALETTE", null)
        val palette = if (stored != null) {
            json.decode(stored, ColorPalette.serializer())
        } else {
            ColorPalette(
                ColorResolver.resolveColor(context, R.color.accent1_0500_indigo),
                ColorResolver.resolveColor(context, R.color.neutral1_0000_indigo),
                0,
                0
            )
        }
        MutableStateFlow(palette)
    }
    val currentPalette: ColorPalette
        get() = paletteState.value!!

    /** [currentPalette] as the theme colors debug sheet reads it. */
    fun getColorPalette(): ColorPalette = currentPalette

    /** The floating button's colours from the current palette: background, then icon. */
    fun getCurrentStyle(): IntArray = intArrayOf(currentPalette.primary, currentPalette.onPrimary)
    /**
     * Read fresh on every access. applyNightMode accepts 0 to 3 and throws SwitchCaseException for
     * any other stored value.
     */
    val darkBackgroundMode: Int
        get() = prefs.getInt("dralalio.launcher.key.DARK_BACKGROUND_MODE", 0)

    /**
     * Read once at construction; onSharedPreferenceChanged does not refresh it.
     */
    @JvmField var useBlackAsDark = prefs.getBoolean("dralalio.launcher.key.USE_BLACK_AS_DARK_THEME", false)

    /** The getter forms some Java callers read [useBlackAsDark] and [prefs] by. */
    fun getUseBlackAsDark(): Boolean = useBlackAsDark

    fun getPrefs(): SharedPreferences = prefs

    val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(context)
    /**
     * Kept current by onSharedPreferenceChanged when its key changes.
     */
    var shiftWallpaper = prefs.getBoolean("dralalio.launcher.key.SHIFT_WALLPAPER", false)
    /**
     * getBaseThemeStyle and createThemedContext read the manager's state through
     * themeHolder.owner, cast back to this class.
     */
    @JvmField val themeHolder = ResultCollector(29, this)
    val cachedHomeDark = AtomicBoolean(prefs.getBoolean("dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE", false))

    // The names the home screen reads these values under (HomeActivity).
    val isDarkHome: AtomicBoolean get() = cachedHomeDark
    val preferences: SharedPreferences get() = prefs
    val isWallpaperShifted: Boolean get() = shiftWallpaper

    /** The home screen's theme (HomeActivity.onCreate). */
    fun themeResId(): Int = getBaseThemeStyle()

    /** The home screen's theme as the palette changes; the home screen is made again when it does. */
    val themeChanges: LiveData<Int> by lazy {
        // The first value is computed synchronously, so observers get a style at once, before any
        // palette emission.
        val theme = MutableLiveData(themeResId())
        // Re-evaluates the style on the main thread for every palette value, including the current
        // one when collection starts.
        scope.launch(Dispatchers.Main) { paletteState.collect { theme.value = themeResId() } }
        // Repeated style ids are dropped, so the home screen is only remade when the resolved
        // style actually differs.
        theme.distinctUntilChanged()
    }

    init {
        // These two run before any listener is registered, so the first night mode and dark-text
        // state come from the saved wallpaper palette.
        applyNightMode()
        setDarkTextMode(prefs.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0))
        prefs.registerOnSharedPreferenceChangeListener(this)
        account.homeUpdater.register(this)
        clockProvider.eventProjection.register(this)

        if (FeatureFlags.supportsWallpaperColors) {
            WallpaperCompat.addOnColorsChangedListener(wallpaperManager, WallpaperColorsListener(this))
        }

        scope.launch(Dispatchers.IO, block = InitLoader(this, null))
        // Starts a refresh with the stored dark flag as keepDark. A true flag makes the resulting
        // updatePalette silent and skips the recreate that refreshWallpaperTheme would otherwise
        // request.
        updateTheme(false, HomePreferences.readDarkFlag(prefs))
    }

    /**
     * Returns at once. The refresh runs in its own coroutine on scope, so successive calls are not
     * serialised against each other.
     */
    fun updateTheme(cameFromWallpaperUpdate: Boolean, keepDark: Boolean = false, wallpaperColors: WallpaperColors? = null) {
        scope.launch {
            refreshWallpaperTheme(cameFromWallpaperUpdate, keepDark, wallpaperColors)
        }
    }

    /**
     * Mode 0 follows bit 1 of the saved wallpaper palette's flags, 1 forces false and 2 forces
     * true. Any other mode throws before listeners are told. Listeners are notified even when the
     * value did not change.
     */
    fun setDarkTextMode(mode: Int) {
        isDarkText = when (mode) {
            0 -> (getWallpaperPalette().flags and 1) == 1
            1 -> false
            2 -> true
            else -> throw SwitchCaseException(mode)
        }
        listeners.forEach(ThemeChangeListener::onDarkTextChanged)
    }

    fun updatePalette(silent: Boolean) {
        // An override of 0 means there is none, so the wallpaper-derived colour is used instead.
        val overriddenColor = prefs.getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0)
        val wallpaperColor = overriddenColor.takeUnless { it == 0 }
            ?: resolveWallpaperColor(context, getWallpaperPalette())
        val backgroundIsLight = isDarkText
        val cf = ToolbarController.fromArgb(wallpaperColor)

        val mainRangeBottom = 0.2
        // Fixes the accent's chroma at 0.2 and keeps its tone within 0.2 to 1.0, so even a
        // near-black wallpaper colour yields a visible accent.
        val accent = cf.withChroma(mainRangeBottom).clampTone(DoubleRange(mainRangeBottom, 1.0)).toArgb()
        val onAccent = ColorPalette2(accent).onPrimaryColor()

        val backgroundFamily = ToolbarController.fromArgb(wallpaperColor)
        // With light backgrounds only the chroma changes, to 0.22. Dark ones also have their tone
        // clamped to 0 to 0.25, at chroma 0.10.
        val backgroundColor = if (backgroundIsLight) {
            backgroundFamily.withChroma(0.22)
        } else {
            backgroundFamily.clampTone(DoubleRange(0.0, 0.25)).withChroma(0.10)
        }.toArgb()
        val accentFamily = ToolbarController.fromArgb(accent)
        val accentIsGray = accentFamily.isLightTone()
        // Chooses the Material You tint family: 0 keeps the system palette, 9 is grayscale,
        // the rest follow the accent hue.
        val handle = run {
            // Tint family 0 means the system dynamic palette is kept. That happens when the system
            // accent's isLightTone is true, or when its hue is within 0.063 of a half-turn (about
            // 11.3°) of the accent's hue.
            if (FeatureFlags.hasDynamicColor) {
                val systemFamily = ToolbarController.fromArgb(
                    ColorResolver.resolveColor(context, android.R.color.system_accent1_500)
                )
                if (systemFamily.isLightTone()) {
                    return@run 0
                }
                if (accentIsGray) {
                    return@run 9
                }
                // Keep the system palette when its hue is close enough to the accent hue
                val distance = systemFamily.hue - accentFamily.hue
                // The hue difference is measured the short way round the circle. For example,
                // system 355° and accent 5° give abs(distance) 350, min(10, 350) = 10 and 10/180 ≈
                // 0.056, below 0.063, so the family is 0. System 350° against 5° gives 15/180 ≈
                // 0.083, so the family falls through to the hue buckets.
                if (min(360.0 - abs(distance), abs(distance)) / 180.0 < 0.063) {
                    return@run 0
                }
            }
            // Buckets the accent's HSL hue, in degrees 0 to 360, into families 1 to 8, whose
            // styles are listed in createThemedContext. For example, a hue of 200 is below 215 but
            // not below 186.5, so it gives 5, the light-blue tint. Hues under 20 and from 330 up
            // both give 2.
            if (!accentIsGray) {
                val hsl = floatArrayOf(0f, 0f, 0f)
                androidx.core.graphics.ColorUtils.colorToHSL(accent, hsl)
                val accentHue = hsl[0].toDouble()
                if (accentHue < 20.0) {
                    2
                } else if (accentHue < 44.5) {
                    1
                } else if (accentHue < 71.0) {
                    8
                } else if (accentHue < 131.0) {
                    7
                } else if (accentHue < 186.5) {
                    6
                } else if (accentHue < 215.0) {
                    5
                } else if (accentHue < 261.0) {
                    4
                } else if (accentHue < 330.0) {
                    3
                } else {
                    2
                }
            } else {
                9
            }
        }
        val palette = ColorPalette(accent, onAccent, backgroundColor, handle)
        // commit = false writes asynchronously. The change to this key reaches
        // onSharedPreferenceChanged but is not handled there, so no update loop forms.
        prefs.edit(commit = false) {
            putString("dralalio.launcher.key.THEME_COLOR_PALETTE", json.encode(ColorPalette.serializer(), palette))
        }
        // Has to run before paletteState is replaced below, since it compares the new family with
        // the one still current. A silent update never requests a recreate.
        if (!silent && handle != currentPalette.materialYouFallbackColorFamily) {
            // Recreate only when the tint family changed
            homeUpdater.requestRecreate(scope)
            homeUpdater.enqueue(PendingHomeAction(2, null))
        }
        if (paletteState.value != palette) {
            paletteState.value = palette
        }
        // Listeners are told on every call, even when the palette equals the previous one.
        listeners.forEach(ThemeChangeListener::onPaletteUpdated)
    }

    /**
     * Only these two keys react. A new colour override triggers a non-silent palette rebuild,
     * which may recreate the home screen.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        when (key) {
            "dralalio.launcher.key.SHIFT_WALLPAPER" -> shiftWallpaper = prefs.getBoolean("dralalio.launcher.key.SHIFT_WALLPAPER", false)
            "dralalio.launcher.key.THEME_COLOR_OVERRIDE" -> updatePalette(false)
        }
    }

    /**
     * Picks one of four styles from two switches: the black-dark variant and dark text.
     */
    fun getBaseThemeStyle(): Int {
        val owner = themeHolder.owner as WallpaperThemeManager
        return if (owner.useBlackAsDark) {
            if (owner.isDarkText) {
                R.style.BaseHomeTheme_Extras_Colors_DarkText_Black
            } else {
                R.style.BaseHomeTheme_Extras_Colors_Black
            }
        } else {
            if (owner.isDarkText) {
                R.style.BaseHomeTheme_Extras_Colors_DarkText
            } else {
                R.style.BaseHomeTheme_Extras_Colors
            }
        }
    }

    /**
     * Re-applies the app-wide night mode from the stored dark background mode and the wallpaper
     * palette.
     */
    fun applyNightMode() {
        val darkMode = darkBackgroundMode
        // Mode 1 is always day and 2 always night. For 0 and 3, night is forced when bit 2 of the
        // wallpaper flags is set and either the platform lacks a system dark theme or the mode is
        // 3. Otherwise the system setting is followed where that is possible, and day is used
        // where it is not. For example, mode 0 on a device with a system dark theme always follows
        // the system, whatever the wallpaper.
        val newMode = when (darkMode) {
            1 -> AppCompatDelegate.MODE_NIGHT_NO
            2 -> AppCompatDelegate.MODE_NIGHT_YES
            0, 3 -> {
                if ((!FeatureFlags.hasSystemDarkTheme || darkMode == 3) && (getWallpaperPalette().flags and 2) == 2) {
                    AppCompatDelegate.MODE_NIGHT_YES
                } else if (FeatureFlags.canFollowSystemNightMode) {
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                } else {
                    AppCompatDelegate.MODE_NIGHT_NO
                }
            }
            else -> throw SwitchCaseException(darkMode)
        }
        AppCompatDelegate.setDefaultNightMode(newMode)
    }

    fun createThemedContext(context: Context): ContextThemeWrapper {
        val owner = themeHolder.owner as WallpaperThemeManager
        // Family 0 uses the dynamic style only where dynamic colour exists and otherwise falls
        // back to the indigo tint, the same as 4. Values outside 0 to 9 throw.
        val colorTheme = when (owner.currentPalette.materialYouFallbackColorFamily) {
            0 -> {
                if (FeatureFlags.hasDynamicColor) {
                    R.style.MaterialYou
                } else {
                    R.style.MaterialYouIndigoTint
                }
            }
            1 -> {
                R.style.MaterialYouOrangeTint
            }
            2 -> {
                R.style.MaterialYouRedTint
            }
            3 -> {
                R.style.MaterialYouPurpleTint
            }
            4 -> {
                R.style.MaterialYouIndigoTint
            }
            5 -> {
                R.style.MaterialYouLightBlueTint
            }
            6 -> {
                R.style.MaterialYouTealTint
            }
            7 -> {
                R.style.MaterialYouLightGreenTint
            }
            8 -> {
                R.style.MaterialYouYellowTint
            }
            9 -> {
                R.style.MaterialYouGrayscale
            }
            else -> throw SwitchCaseException((themeHolder.owner as WallpaperThemeManager).currentPalette.materialYouFallbackColorFamily)
        }
        return ContextThemeWrapper(context, colorTheme)
    }

    /** The launcher's base theme over the application context, which [createThemedContext] colours. */
    val currentTheme: ThemedContext
        get() = ThemedContext(context, getBaseThemeStyle())

    /** [theme]'s style over the wallpaper colours of its base context. */
    fun createThemedContext(theme: ThemedContext): ThemedContext =
        ThemedContext(createThemedContext(theme.baseContext), theme.themeStyle)

    fun createNightThemedContext(dark: Boolean): ThemedContext {
        val wrapper = createThemedContext(context)
        val configuration = Configuration()
        val nightMode = if (dark) Configuration.UI_MODE_NIGHT_YES else Configuration.UI_MODE_NIGHT_NO
        configuration.setTo(context.resources.configuration)
        // Only the night bits of uiMode are replaced and the other bits are kept. For example,
        // UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_NO (0x11) with dark = true becomes 0x21.
        configuration.uiMode = nightMode or (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv())
        wrapper.applyOverrideConfiguration(configuration)
        return ThemedContext(wrapper, getBaseThemeStyle())
    }

    override fun onWallpaperBroadcast(intent: Intent, action: String) {
        when (action) {
            "android.intent.action.WALLPAPER_CHANGED", "com.google.android.apps.muzei.ACTION_ARTWORK_CHANGED" -> {
                // This broadcast path is meant only for platforms without the wallpaper-colours
                // listener. If that listener is supported, check throws IllegalStateException
                // instead of refreshing.
                check(!FeatureFlags.supportsWallpaperColors)
                updateTheme(true)
            }
        }
    }

    /**
     * A missing or null-decoded entry gives flags 0, so the wallpaper alone then forces neither
     * dark text nor night mode.
     */
    fun getWallpaperPalette(): WallpaperColorPalette {
        val stored = prefs.getString("dralalio.launcher.key.WALLPAPER_COLOR_PALETTE", null)
        return (if (stored != null) {
            json.decode(stored, WallpaperColorPalette.serializer())
        } else {
            null
        }) ?: WallpaperColorPalette(0, null, null, 0)
    }

    suspend fun refreshWallpaperTheme(
        isLight: Boolean,
        keepDark: Boolean = false,
        wallpaperColors: WallpaperColors? = null
    ) {
        val loader = WallpaperState(wallpaperManager, isLight, wallpaperColors, wallpaperEnvironment.prefs, wallpaperEnvironment.context)
        // Loads the wallpaper state on IO, interruptibly. A null result ends the refresh with
        // nothing stored or notified.
        val result = runInterruptible(Dispatchers.IO, loader)
            ?: return
        if (result.changed) {
            eventLogger.logEvent("wallpaper_changed")
        }

        val previous = getWallpaperPalette()
        val current = result.palette
        // Unchanged palettes stop here unless the loader asks for a forced update.
        if (current == previous && !result.forceUpdate) {
            return
        }
        prefs.edit(commit = false) {
            putString("dralalio.launcher.key.WALLPAPER_COLOR_PALETTE", json.encode(WallpaperColorPalette.serializer(), current))
        }
        // True when night mode does not depend on the wallpaper: modes 1 and 2, or mode 0 on
        // platforms with a system dark theme. So wallSwitch re-applies night mode only when the
        // wallpaper decides it and bit 2 flipped.
        val darkMode = darkBackgroundMode != 3 && (FeatureFlags.hasSystemDarkTheme || darkBackgroundMode != 0)
        val darkA = ((previous.flags and 2) == 2)
        val darkB = ((current.flags and 2) == 2)
        val wallSwitch = !darkMode && darkA != darkB
        // Dark text is re-evaluated only in automatic mode 0, and only when bit 1 of the flags
        // differs between the old and new palettes.
        val textSwitch = (prefs.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0) == 0) && (((previous.flags and 1) == 1) != ((current.flags and 1) == 1))
        // Without dynamic colour, and unless keepDark is set, the palette update is silent and
        // this method asks for the recreate itself. In that case it also calls onThemeRefreshed on
        // the awaited activity when it is not a HomeActivity.
        val callUiRefresh = !FeatureFlags.hasDynamicColor && !keepDark
        val wallUpdate = callUiRefresh || textSwitch && !keepDark
        // Runs before setDarkTextMode below, so this palette's background variant uses the
        // previous isDarkText.
        updatePalette(keepDark || callUiRefresh)

        if (wallSwitch) {
            applyNightMode()
        }
        if (textSwitch) {
            setDarkTextMode(prefs.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0))
        }
        if (wallUpdate) {
            homeUpdater.requestRecreate(scope)
        }
        if (!callUiRefresh) {
            return
        }
        val h = homeUpdater.awaitActivity().get()
        if (h != null && h !is HomeActivity) {
            h.onThemeRefreshed()
        }
    }

    override suspend fun refreshWallpaperAsync() {
        // Passes true, as the broadcast path's updateTheme(true) does.
        refreshWallpaperTheme(true)
    }

    companion object {
        /** [updateTheme] with Kotlin's default-argument mask, as the Java wallpaper listener calls it: bit 2 keeps [keepDark]'s default, bit 4 [wallpaperColors]'. */
        @JvmStatic
        fun updateTheme(manager: WallpaperThemeManager, cameFromWallpaperUpdate: Boolean, keepDark: Boolean, wallpaperColors: WallpaperColors?, mask: Int) {
            manager.updateTheme(
                cameFromWallpaperUpdate,
                if (mask and 2 != 0) false else keepDark,
                if (mask and 4 != 0) null else wallpaperColors,
            )
        }
    }
}
