package app.launcher;

/** The module of connection, request and search providers (TaskDispatcher2 4). */
public final class ExtraModule {
    public static final RegistrationSession instance;

    static {
        RegistrationSession module = new RegistrationSession(false);
        new TaskDispatcher2(4).invoke(module);
        instance = module;
    }
}
