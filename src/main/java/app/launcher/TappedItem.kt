package app.launcher

/** A list item that was tapped, handed to the popup that opens for it. */
interface TappedItem
