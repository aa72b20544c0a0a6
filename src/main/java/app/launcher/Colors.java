package app.launcher;

/** A dependency handed around through the Koin graph; its users only pass it on. */
public interface Colors {
}
