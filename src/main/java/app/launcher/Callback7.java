package app.launcher;

/** A callback handed on by its creator (the analytics connector to Crashlytics; the weather location's answer). */
public interface Callback7 {
}
