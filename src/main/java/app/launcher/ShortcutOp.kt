package app.launcher

/**
 * An operation on a shortcut that the navigator's dispatcher runs: kind 0 shows the shortcut just added;
 * [CreateImpl] creates the launcher item of a pinned shortcut, with its card or without.
 */
class ShortcutOp(@JvmField val item: Any?, @JvmField val kind: Int) {
    class CreateImpl(@JvmField val id: CacheEntry, @JvmField val createCard: Boolean)
}
