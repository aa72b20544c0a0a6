package app.launcher

/** The stored purchases (FileStorageImpl). */
interface FileStorage
