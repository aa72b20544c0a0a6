package app.launcher

/** Where an item was opened from, as the item actions name it. */
typealias PromptStepBase = LaunchSource
