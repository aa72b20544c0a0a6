package app.launcher;

/** The data module: the database's DAOs (TaskDispatcher2 6). */
public final class DataModule {
    public static final RegistrationSession instance;

    static {
        RegistrationSession module = new RegistrationSession(false);
        new TaskDispatcher2(6).invoke(module);
        instance = module;
    }
}
