package app.launcher

/** Where the shortcut creator reports shortcut changes. */
interface ShortcutEvents
