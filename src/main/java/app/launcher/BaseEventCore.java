/*
 * Abstract subclass of BaseEvent that adds no members of its own.
 */
package app.launcher;

public abstract class BaseEventCore extends BaseEvent {
}
