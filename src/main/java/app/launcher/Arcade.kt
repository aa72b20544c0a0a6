package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.ui.HomeActivity

/** What the arcade game (the arcade secret command) is built with, as the container binds it. */
class ArcadeDependencies(
    @JvmField val context: Context,
    @JvmField val soundPlayer: SoundEffects,
    @JvmField val dialogHost: DialogHost,
    @JvmField val analytics: Analytics,
    @JvmField val haptics: HapticsController,
    @JvmField val preferences: SharedPreferences,
    @JvmField val scoreStore: ArcadeScoreStore,
    @JvmField val typography: TypographyManager,
)

/** The preferences that hold the arcade game's high score (RedrawEvent reads and writes it at the game's end). */
class ArcadeScoreStore(@JvmField val preferences: SharedPreferences)

/**
 * The arcade game over the home screen of [activity]. Its running state (WakeLockHolder: the game view,
 * its physics and updater) and its end (RedrawEvent) are in the tree; what builds them is not.
 */
class ArcadeGame(
    @JvmField val activity: HomeActivity,
    @JvmField val context: Context,
    @JvmField val soundPlayer: SoundEffects,
    @JvmField val dialogHost: DialogHost,
    @JvmField val analytics: Analytics,
    @JvmField val haptics: HapticsController,
    @JvmField val preferences: SharedPreferences,
    @JvmField val scoreStore: ArcadeScoreStore,
    @JvmField val typography: TypographyManager,
)
