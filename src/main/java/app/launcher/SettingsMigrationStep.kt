/*
 * Runs one settings migration step, chosen by the integer index given at construction; each invoke
 * call runs only the branch for that index. The branches mix three kinds of work: running the
 * migrator over a group of settings keys, removing entries from the migrator's preferences, and
 * setting or clearing flags on the global injector. Some branches first wait on the global hasher.
 * Any index outside 0 to 8, negatives included, falls back to migrating all app properties.
 */
package app.launcher

import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * caseIndex is a val, so a given instance repeats the same branch on every invoke call.
 */
class SettingsMigrationStep(
    private val migrator: SaveDataMigrator,
    private val caseIndex: Int,
) {
    suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                // Schedule the usage report work when the user has opted in
                val usageReportManager = GlobalServices.usageReportManager
                if (usageReportManager.isWellbeingOptedIn()) {
                    usageReportManager.scheduleUsageReportWork()
                }
            }
            1 -> {
                // When AudioFlags is disabled this branch does nothing, not even the migration,
                // unlike index 2, which migrates the same keys unconditionally.
                if (AudioFlags.isEnabled) {
                    // The migration runs on the IO dispatcher, and its result is handed to
                    // AppSettings along with the database and repositories of the global database
                    // migrator.
                    val pkgs = withContext(Dispatchers.IO) { migrator.migrate(SettingsKey.APP_ALL_PROPERTIES) }
                    val databaseMigrator = GlobalServices.databaseMigrator
                    AppSettings(
                        false,
                        true,
                        pkgs,
                        databaseMigrator.database,
                        databaseMigrator.folderRepository,
                        databaseMigrator.appRepository,
                        databaseMigrator.labelRepository,
                        databaseMigrator.iconRepository,
                        databaseMigrator.widgetRepository,
                    ).applyBulkSettings()
                }
            }
            // Unlike index 1, this runs on the caller's dispatcher.
            2 -> migrator.migrate(SettingsKey.APP_ALL_PROPERTIES)
            3 -> {
                val hasher = GlobalServices.hasher
                // Flags are written only after this await returns.
                hasher.await()

                // Pro users only get flag 16384, everyone else the default set of flags
                val injector = GlobalServices.injector
                // The cast throws if proStateProvider is of any other type, which ends the step
                // before any flag is set.
                val isProEnabled = (injector.proStateProvider as ProBadgeController).getProState().isPro

                if (isProEnabled) {
                    injector.setFlag(true, 16384L)
                } else {
                    val bits = listOf(
                        1L, 1024L, 8192L,
                        32768L, 65536L
                    )
                    // This sets each of the five bits in turn and clears none.
                    for (bit in bits) {
                        injector.setFlag(true, bit)
                    }
                }
            }
            4 -> {
                migrator.migrate(SettingsKey.APP_ALL_PROPERTIES)

                val migrationPrefs = migrator.preferences
                // Removing a key that is not stored leaves the preferences unchanged.
                migrationPrefs.edit { remove("dralalio.launcher.key.FORCED_LOCALE") }

                val usageReportManager = GlobalServices.usageReportManager
                if (!usageReportManager.isWellbeingOptedIn()) {
                    val injector = GlobalServices.injector

                    // Users who are opted in keep whatever value bit 2048 already had.
                    injector.setFlag(false, 2048L)
                }
            }
            5 -> {
                migrator.migrate(SettingsKey.ALL_LABELS)
                migrator.preferences.edit {
                    remove("dralalio.launcher.key.WALLPAPER_PRIMARY_COLOR")
                    remove("dralalio.launcher.key.WALLPAPER_PRIMARY_TITLE_TEXT_COLOR")
                    remove("dralalio.launcher.key.WALLPAPER_DARK_TEXT")
                    remove("dralalio.launcher.key.WALLPAPER_DARK_BACKGROUND")
                    remove("dralalio.launcher.key.WALLPAPER_MATERIAL_YOU_FALLBACK_COLOR_FAMILY")
                    remove("dralalio.launcher.key.WALLPAPER_COLOR_PRIMARY_LARGE_SURFACE")
                    remove("dralalio.launcher.key.USE_MATERIAL_YOU_COLORS")

                    // This read sees the stored preferences, not the pending edit, so the removals
                    // above do not affect it.
                    val hasCategorizationPermission = migrator.preferences.getBoolean(
                        "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION",
                        false
                    )
                    // An absent key reads as false, so both icon assistant keys are also dropped
                    // when the permission was never stored.
                    if (!hasCategorizationPermission) {
                        remove("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED")
                        remove("dralalio.launcher.key.ICON_ASSISTANT_ENABLED")
                    }
                }
            }
            6 -> {
                // This runs the same migration as index 5, but without any preference cleanup.
                migrator.migrate(SettingsKey.ALL_LABELS)
            }
            7 -> {
                val hasher = GlobalServices.hasher
                // This branch only waits on the hasher and changes no settings.
                hasher.await()
            }
            8 -> {
                migrator.migrate(SettingsKey.ALL_ICONS)
            }
            else -> migrator.migrate(SettingsKey.APP_ALL_PROPERTIES)
        }
    }
}
