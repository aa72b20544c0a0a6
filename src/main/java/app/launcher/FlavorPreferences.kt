package app.launcher

/** The preferences of the app's build flavour, as the container hands them to the purchase manager. */
interface FlavorPreferences
