package app.launcher;

/** The popup's launcher apps, as the container binds them for Exchange. */
public interface ExchangeQueue {
}
