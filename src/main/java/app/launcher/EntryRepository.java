package app.launcher;

/**
 * What EntryViewModel holds: the notification cells' dependencies (AlertDependencies), which the batched
 * notification section reads as the cellDependencies of its OrientationHandler.
 */
public interface EntryRepository {
}
