package app.launcher;

/** Key under which the dependency container hands out the EntryRepository component; its users take it as given. */
public interface EntryRepository {
}
