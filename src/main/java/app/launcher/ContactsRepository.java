package app.launcher;

/** A service the container hands to HomeScreenModel (through b.ServiceFactory); they call none of its members. */
public interface ContactsRepository {
}
