package app.launcher

/** The navigator that shows the launcher's dialogs and screens (the container's AppScope/ActionJobQueue). */
typealias DefaultAppScope = UsageRepository
