package app.launcher;

/** The components module that ComponentRegistry fills. */
public final class RegistryModule {
    public static final RegistrationSession registry = ComponentRegistry.registry;
}
