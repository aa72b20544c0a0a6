package app.launcher;

public abstract class Holder {
    public static final RegistrationSession lazyInstance = Lazies.lazy(new ActionHandler2(16));
}
