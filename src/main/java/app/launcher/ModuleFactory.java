package app.launcher;

/** Koin's module { }: a new module that the declaration fills. */
public final class ModuleFactory {
    public static RegistrationSession wrap(ObjectFunction declaration) {
        RegistrationSession module = new RegistrationSession(false);
        declaration.apply(module);
        return module;
    }
}
