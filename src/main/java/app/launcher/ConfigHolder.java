package app.launcher;

/** A type the container binds the invite gate under (RemoteConfigGate); users hold it or compare it. */
public interface ConfigHolder {
}
