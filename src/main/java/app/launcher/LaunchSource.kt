package app.launcher

/** Where an item's launch was asked from (a button, a view); items pass it on to their start handlers. */
interface LaunchSource
