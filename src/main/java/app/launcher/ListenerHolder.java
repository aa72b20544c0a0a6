package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** Holds the notification-listener tips: posted on its bus for the listener-state ChangeTypes. */
public final class ListenerHolder {
    public final EventBus bus;
    /** The same bus under the name other callers read. */
    public final EventBus eventBus;
    public final CoroutineScope scope;

    public ListenerHolder(EventBus bus, CoroutineScope scope) {
        this.bus = bus;
        this.eventBus = bus;
        this.scope = scope;
    }
}
