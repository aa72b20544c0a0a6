package app.launcher;

/** The type the clock's time formatter is handed out under (the files cast it to ClockWidget). */
public interface CoroutineDispatchers {
}
