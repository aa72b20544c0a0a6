package app.launcher;

/**
 * What the OrientationHandler holds: the notification cells' dependencies (AlertDependencies), which the batched
 * notification section reads as the cellDependencies of its OrientationHandler.
 */
public interface EntryRepository {
}
