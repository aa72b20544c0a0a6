package app.launcher;

/** The type the app-use session tracker is bound under in the injector. */
public interface IoDispatcher2 {
}
