package app.launcher

/** What the container hands out under this name (the icon picker's loader stores it and calls nothing on it), so it has no members. */
class PackTarget
