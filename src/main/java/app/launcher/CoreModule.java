package app.launcher;

/** The core module: database, preferences, settings, client config, app scope (OpDispatcher 3). */
public final class CoreModule {
    public static final RegistrationSession instance;

    static {
        RegistrationSession module = new RegistrationSession(false);
        new OpDispatcher(3).invoke(module);
        instance = module;
    }
}
