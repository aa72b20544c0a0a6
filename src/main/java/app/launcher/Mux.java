package app.launcher;

/** A service the container hands to Importer (through b.ServiceFactory); they call none of its members. */
public interface Mux {
}
