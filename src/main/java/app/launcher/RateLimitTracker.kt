package app.launcher

/** Tells when a server rate limit has passed (RateLimitTrackerImpl). */
interface RateLimitTracker
