package app.launcher;

/** A service type the container also binds {@link UsageTracker} under; its users call nothing on it. */
public interface TokenStore {
}
