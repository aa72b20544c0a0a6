package app.launcher;

/** What the store's service answers a consent request to: the caller's listener and the client's purchase listener and options. */
public final class ServiceCallback {
    public final Object dispatcher;
    public final Object listener;
    public final Object options;

    public ServiceCallback(Object dispatcher, Object listener, Object options) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.options = options;
    }
}
