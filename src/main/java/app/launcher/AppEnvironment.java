package app.launcher;

/** A type the container hands the AppComponents out as (the first-commit ProviderFactory2 names it so for the Shortcuts). */
public interface AppEnvironment {
}
