package app.launcher

/** The icon pack entry the chooser's listener resolves: a [Tile]. */
typealias ReleaseLookup = Tile
