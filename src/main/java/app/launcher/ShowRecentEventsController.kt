package app.launcher

/** The app properties that the icon settings reload ([SettingsKey] under the secret commands' name). */
typealias ShowRecentEventsController = SettingsKey
