package app.launcher

import android.content.SharedPreferences

/** The icon assistant's settings and the apps with custom icons. */
interface IconSettings {
    val preferences: SharedPreferences

    val isIconAssistantEnabled: Boolean

    suspend fun loadCustomizedApps(): Collection<CustomIconEntry>

    suspend fun loadCustomIcons(includeHidden: Boolean): Collection<CustomIconEntry>

    /** Reloads the given properties of every app. */
    fun refresh(what: Any?)
}
