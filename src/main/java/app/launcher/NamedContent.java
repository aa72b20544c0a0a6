package app.launcher;

/** Animation content that a key path can match by name. */
public interface NamedContent {

    String getName();
}
