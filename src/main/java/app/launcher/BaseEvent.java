/*
 * A memberless abstract base class; subclasses inherit no state or behavior from it.
 */
package app.launcher;

public abstract class BaseEvent {
}
