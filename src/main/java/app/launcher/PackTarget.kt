package app.launcher

/** What the icon picker hands to a view together with a loaded icon pack (its services, as the container binds them). */
interface PackTarget
