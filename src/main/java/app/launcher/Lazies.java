package app.launcher;

/** Koin's module { } for a declaration in ActionHandler2. */
public final class Lazies {
    public static RegistrationSession lazy(ActionHandler2 declaration) {
        RegistrationSession module = new RegistrationSession(false);
        declaration.invoke(module);
        return module;
    }
}
