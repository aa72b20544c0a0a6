/*
 * Suspend extension helpers: the migration stores the first start time as the last-set-as-default
 * date, the icon loaders keep their result on the task or target, and resumeDefault passes a
 * pending value to an invoker.
 */
package app.launcher

import kotlin.jvm.internal.Ref
import android.graphics.drawable.Drawable
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

internal suspend fun SaveDataMigrator.migrateDefaultLauncher() {
    val checker = GlobalContext.get().get<DefaultLauncherChecker>()
    val isDefault = checker.updateLauncherState(true)
    
    // Writes only when the launcher is default and no date is stored yet, because 0 is the default
    // returned for a missing key.
    if (isDefault && checker.prefs.getLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", 0L) == 0L) {
        preferences.edit { putLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", checker.getFirstStartTime()) }
    }
}



internal suspend fun DismissibleViewHolder.loadDrawable(task: DrawableLoadTask): Drawable? {
    return task.loadIconDrawable(persistedIdSource).also { task.cachedDrawable = it }
}

internal suspend fun IconTarget.loadPersistedIcon(fallback: DismissibleViewHolder): Drawable? {
    // Fallback loading runs on the IO dispatcher, and the icon field is set only after returning
    // to the caller's context.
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
internal suspend fun resumeDefault(launcher: SuspendInvoker, target: Ref.ObjectRef<Any?>) {
    (if (target.element === NullSentinel.value) null else target.element).also {
        launcher.invoke(it)
    }
    // Cleared only after invoke returns, so if invoke throws, the pending value stays set.
    target.element = null
}
