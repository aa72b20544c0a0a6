package app.launcher;

/** The data store that media services keep their state in, as the container hands it out. */
public interface StoreHandle {
}
