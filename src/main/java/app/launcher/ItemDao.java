package app.launcher;

/**
 * A service the container hands to Journal (through b.ServiceFactory); they call none of its members. It is the
 * icon pack source (IconPackRepository): b.ServiceFactory hands it to Pipeline too, read there as EmptyMarker13.
 */
public interface ItemDao {
}
