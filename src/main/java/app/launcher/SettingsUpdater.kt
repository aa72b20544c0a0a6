/*
 * Keeps the time of the last database update and starts a one-time database pass. The constructor
 * reads the stored timestamp into lastUpdatedDbTime. If updateTimeOnInit is set, it then writes
 * the current time back and launches SuspendRunner2 with this updater on the given scope.
 * execute() may run only once per instance. It writes the timestamp itself when the constructor
 * did not, then casts the pre-installed apps store to Identity and calls loadIconAsync with a
 * LaunchFailureRunnable bound to this updater.
 */
package app.launcher

import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.edit
import dralalio.launcher.savesystem.Database
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsUpdater(
    private val updateTimeOnInit      : Boolean,
    @JvmField val reinitializationType  : SettingsKey,
    mCoroutineScope                   : CoroutineScope,
    private val mSharedPreferences    : SharedPreferences,
    private val mDatabase             : Database,
    private val defaultSettings       : Defaults,
    private val mUserUtilitiesImpl    : Formatter,
    private val mPreinstalledComponentsImpl: UserProfileManager,
    private val preInstalledAppsDb    : EmptyMarker,
    private val storage               : LauncherSettings,
    private val mUserProfileManagerImpl : Builder,
    private val mPackageManager       : PackageManager,
)
{
    /** Последнее время обновления базы данных. */
    @JvmField val lastUpdatedDbTime: Long

    // The updater's parts under the names its database pass (UiActionLambda kind 4) reads them by.
    @JvmField val database: Database = mDatabase
    @JvmField val assetLoader: LauncherSettings = storage
    @JvmField val networkClient: Formatter = mUserUtilitiesImpl
    @JvmField val updateChecker: UserProfileManager = mPreinstalledComponentsImpl
    @JvmField val settingsStore: Defaults = defaultSettings
    @JvmField val settingsSync: Builder = mUserProfileManagerImpl
    @JvmField val itemRepository: EmptyMarker = preInstalledAppsDb
    @JvmField val packageManager: PackageManager = mPackageManager

    init
    {
        // This read happens before any write, so the field holds the previous run's time, or 0
        // when none was stored.
        lastUpdatedDbTime = mSharedPreferences.getLong( LAST_UPDATED_DB_TIME_KEY, 0L )

        // This flag picks where the new timestamp is written: here in the constructor when true,
        // in execute() when false, so one instance writes it in only one of them.
        if ( updateTimeOnInit )
        {
            // Сохраняем обновление временного штампа базы данных.
            mSharedPreferences.edit {
                putLong( LAST_UPDATED_DB_TIME_KEY, System.currentTimeMillis() )
            }

            mCoroutineScope.launch(
                block = SuspendRunner2(this@SettingsUpdater)
            )
        }
    }

    companion object
    {
        /** Ключ настройки, хранящей время последнего обновления базы данных. */
        const val LAST_UPDATED_DB_TIME_KEY =
            "dralalio.launcher.key.LAST_UPDATED_DB_TIME"
    }

    /** Переменная, которая сообщает, был ли execute() уже вызван. */
    private var initialized = false

    @Suppress("unused")
    suspend fun execute()
    {
        // This write comes before the single-call check, so a repeated call still rewrites the
        // timestamp before it throws.
        if ( !updateTimeOnInit )
        {
            // Сохраняем обновление временного штампа базы данных.
            mSharedPreferences.edit {
                putLong( LAST_UPDATED_DB_TIME_KEY, System.currentTimeMillis() )
            }
        }

        // A second call throws IllegalStateException, because nothing resets the flag to false.
        check( !initialized )
        initialized = true

        AppLogger.info("execute: reinitializationType=$reinitializationType)")

        ( preInstalledAppsDb as Identity )
            .loadIconAsync<Any?>( 6, LaunchFailureRunnable(this) )
    }
}
