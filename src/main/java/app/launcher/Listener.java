/*
 * Receives events either as an Event object or as a name with a long value.
 */
package app.launcher;

public interface Listener {
    void dispatch(Event event);

    void onEvent(String name, long value);
}
