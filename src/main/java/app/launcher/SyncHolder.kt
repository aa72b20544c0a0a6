package app.launcher

/** The batched notifications' list section (ItemListLoader renders it) under the name the loader uses. */
typealias SyncHolder = BatchedNotificationSection
