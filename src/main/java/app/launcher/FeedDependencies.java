package app.launcher;

/** The screens' {@link Payload} under the name the first-commit AppInitializer2 reads it by (environment value, drawer context, home fragment part). */
public interface FeedDependencies {
}
