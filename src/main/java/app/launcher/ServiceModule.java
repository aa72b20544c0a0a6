package app.launcher;

/** The services module that ServiceRegistry2 fills. */
public final class ServiceModule {
    public static final RegistrationSession registry = ServiceRegistry2.registry;
}
