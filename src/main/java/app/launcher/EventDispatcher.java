package app.launcher;

/** A service the container hands to Controller, HomeScreenModel, Scanner (through b.ServiceFactory); they call none of its members. */
public interface EventDispatcher {
}
