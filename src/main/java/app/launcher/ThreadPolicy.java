package app.launcher;

/** One of the parts the measurement service (ServiceContext) is made with; its users only hand it on. */
public interface ThreadPolicy {
}
