package app.launcher

/** The custom-icon store as the container hands it out (implemented by [CustomIconResetter]). */
interface IconCache
