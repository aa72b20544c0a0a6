package app.launcher;

/** The key under which the injector hands out the app's event hub (DefaultEventHub); callers read no members through it. */
public interface EventHub {
}
