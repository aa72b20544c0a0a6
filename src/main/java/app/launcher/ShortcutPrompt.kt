package app.launcher

/** A question about a shortcut handed to the action queue; [kind] says which (ShortcutController's CHECK_ kinds). */
class ShortcutPrompt(@JvmField val shortcut: CacheEntry, @JvmField val kind: Int)
