package b;

/** A ServiceConnection that ServiceBinder binds and unbinds without tracking it. */
public interface UntrackedConnection {
}
