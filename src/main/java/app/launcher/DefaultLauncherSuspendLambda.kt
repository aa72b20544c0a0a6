package app.launcher

import android.graphics.drawable.Drawable
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

internal suspend fun SaveDataMigrator.migrateDefaultLauncher() {
    val checker = GlobalContext.get().get<DefaultLauncherChecker>()
    val isDefault = checker.updateLauncherState(true)
    
    if (isDefault && checker.prefs.getLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", 0L) == 0L) {
        preferences.edit { putLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", checker.getFirstStartTime()) }
    }
}



internal suspend fun ItemEvent.loadDrawable(task: DrawableLoadTask): Drawable? {
    return task.loadIconDrawable(persistedIdSource).also { task.cachedDrawable = it }
}

internal suspend fun IconTarget.loadPersistedIcon(fallback: ItemEvent): Drawable? {
    return withContext(Dispatchers.IO) {
        fallback.loadFallback(this@loadPersistedIcon)
    }.also {
        icon = it
    }
}

internal suspend fun SearchIndex.resetIcons(request: ResetRequest) =
    iconHolder.scheduleReset(request, true)

/**
 * Passes the pending value of [target] to [launcher] (null when only the empty marker is set), then clears it.
 */
internal suspend fun resumeDefault(launcher: SuspendInvoker, target: AccountState2) {
    (if (target.actionId === NullSentinel.value) null else target.actionId).also {
        launcher.invoke(it)
    }
    target.actionId = null
}
