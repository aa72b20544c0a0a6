package app.launcher

/** The download manager of the purchase manager's archives, as the container binds it. */
interface ArchiveDownloadManager
