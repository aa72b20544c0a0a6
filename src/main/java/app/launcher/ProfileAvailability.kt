package app.launcher

/** Whether a user profile is available (unlocked and quiet mode off): that is [Channel2]. */
typealias ProfileAvailability = Channel2
