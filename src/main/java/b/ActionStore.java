package b;

/** A service the container hands to ActionHost (ServiceFactory kind 5); they call none of its members. */
public interface ActionStore {
}
