package app.launcher;

/** A service the container hands to Checkpoint (through b.ServiceFactory); they call none of its members. */
public interface CheckpointStore {
}
