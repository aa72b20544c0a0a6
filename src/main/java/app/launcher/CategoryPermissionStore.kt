package app.launcher

import android.content.SharedPreferences

class CategoryPermissionStore(
    private val prefs: SharedPreferences,
    private val repository: ActionJobQueue
) {
    /** The preferences the categorization permission is kept in. */
    val preferences: SharedPreferences get() = prefs

    fun setCategorizationPermission(isEnabled: Boolean) {
        CommonHelpers.putBooleanPref(prefs, "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", isEnabled)
    }

    suspend fun getCategoryForPackage(appId: Int): String? {
        // Filled in by the block that the repository runs.
        var categoryName: String? = null
        (this.repository as UsageRepository).fetchUsageList {
            categoryName = (repository as UsageRepository).categoryOf(appId)
        }
        return categoryName
    }
}
