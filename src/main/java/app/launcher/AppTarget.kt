package app.launcher

/** The launcher item of an installed app, as the item actions name it. */
typealias AppTarget = AlertCollection
