package app.launcher;

/** A service type the container binds {@link PageController} under; its users call nothing on it. */
public interface BillingState {
}
