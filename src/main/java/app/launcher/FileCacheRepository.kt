package app.launcher

/** The cache of the signed-in account (FileCacheRepositoryImpl). */
interface FileCacheRepository
