package app.launcher

/** An app drawer screen (AppDrawerBase) under the name its row callbacks use. */
typealias AppDrawerPanel = AppDrawerBase
