package app.launcher;

/** A dependency factory: invoke(injector, parameters) builds the component (Kotlin's Function2). */
public interface ProviderFunction extends BinaryFunction {
}
