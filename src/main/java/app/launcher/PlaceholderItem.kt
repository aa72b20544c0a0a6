package app.launcher

/** An entry that only keeps a row's place in a popup's list until its content is loaded. */
interface PlaceholderItem
