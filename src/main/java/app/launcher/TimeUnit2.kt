package app.launcher

// The files' name for kotlin.time.DurationUnit.
typealias TimeUnit2 = kotlin.time.DurationUnit
