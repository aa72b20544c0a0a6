package app.launcher;

/** What the icon picker's model reports to its listener (BodyEvent: an icon was picked). */
public abstract class ModelEvent {
}
