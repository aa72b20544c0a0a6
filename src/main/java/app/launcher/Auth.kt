package app.launcher

/**
 * The icon assistant's settings as the container hands them out (to the edit-icons screen, shortcuts and
 * components; IconPackSettings): the apps whose icons are missing from the selected pack.
 */
interface Auth {
    suspend fun getIconTargets(): List<IconTarget>

    suspend fun getMissingIconTargets(includeUnsupported: Boolean): List<IconTarget>
}
