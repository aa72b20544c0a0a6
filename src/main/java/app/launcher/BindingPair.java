package app.launcher;

/** Koin's KoinDefinition: a binding and the module it was registered in, for adding options. */
public final class BindingPair {
    public final RegistrationSession module;
    public final Binding binding;

    public BindingPair(RegistrationSession module, Binding binding) {
        this.module = module;
        this.binding = binding;
    }
}
