package app.launcher;

/** A measurement component hung off the service hub, which counts the components it creates and initializes. */
public abstract class ServiceComponent {
    public final ServiceContext service;

    public ServiceComponent(ServiceContext service) {
        this.service = service;
    }
}
