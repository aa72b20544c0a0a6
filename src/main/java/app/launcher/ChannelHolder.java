package app.launcher;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** A stream of click events: emit sends one to the collectors of events. */
public final class ChannelHolder {
    public final MutableSharedFlow<Object> events;

    public ChannelHolder() {
        this.events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    }

    public final void emit(Object value) {
        this.events.tryEmit(value);
    }
}
