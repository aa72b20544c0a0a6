package core

/** Key under which the dependency container hands out the update notifier; the home activity only makes sure it is created. */
interface UpdateNotifier
