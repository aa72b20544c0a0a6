package app.launcher

/**
 * The icon overrides as the container hands them out (to the edit-icons screen, shortcuts and
 * components): the apps whose icons were changed and the apps whose icons are missing.
 */
interface Auth {
    fun getIconTargets(): List<IconTarget>

    fun getMissingIconTargets(includeUnsupported: Boolean): List<IconTarget>
}
