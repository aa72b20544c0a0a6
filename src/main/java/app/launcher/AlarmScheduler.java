package app.launcher;

/** The {@link Scheduler} (app context, scope and cache factory) as MulticastTransport takes it from the container. */
public interface AlarmScheduler {
}
