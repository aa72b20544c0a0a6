package app.launcher

/** The launcher's manager of app shortcuts (pin requests, pinned state): [ShortcutCreator] under the name its users cast to. */
typealias NougatShortcutManager = ShortcutCreator
