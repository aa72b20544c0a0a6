package app.launcher;

/** A service type the first start dialog is handed; its users call nothing on it. */
public interface Behavior {
}
