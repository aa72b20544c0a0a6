package app.launcher

/** Shows the purchase manager's dialogs (GrowthEventTrackerImpl). */
interface GrowthEventTracker
