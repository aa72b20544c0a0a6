package app.launcher

// The usage breaker controller's names for the modes of MediaPlaybackMonitor (PlaybackMode.kt).

/** A break is due; the controller reads its start and the media limit. */
typealias BreakerHostImpl = BreakMode

/** Media of a watched app that ends at a known time. */
typealias RemainingDuration = EndingMedia

/** Watching usage. */
typealias FocusSource = ActiveMode

/** Waiting until the watched media has ended. */
typealias RemainingMode = ReminderMode

/** Waiting until an elapsed-realtime end. */
typealias ElapsedMode = CountdownMode

/** The mode a removed breaker is parked in: no job runs and nothing resumes it. */
typealias ShutdownHost = TimedMode

/** A row of the Activity table (type 8: time spent past a usage break). */
typealias UsageRecord = TimeRecord

/** The launcher's notification channels and dot states, by feature. */
typealias NotificationChannelId = ContextHolder2

/** The system notification manager's holder. */
typealias NotificationHolder = NotificationHelper

/** The screen-state tracker that tells its listeners when the user is back (SessionTracker). */
typealias DefaultListenerSource = SessionTracker
