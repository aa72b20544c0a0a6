/*
 * Picks one icon source, then builds an icon from it with the given offset, key, shape and
 * context.
 */
package app.launcher

 suspend fun IconSources.selectValue(
    useTabletSettings: Boolean,
    relativeOffset: Int,
    key: ActionFunction,
    forceShape: Int,
    context: Context,
): Any? {
    // With tablet settings, isActive(mode) chooses the active or fallback source; otherwise
    // defaultSource is used.
    val source = if (useTabletSettings) {
        if (isActive(mode)) activeSource else fallbackSource
    } else  {
        defaultSource
    }
    return source.buildIcon(relativeOffset, key, forceShape, context)
}
