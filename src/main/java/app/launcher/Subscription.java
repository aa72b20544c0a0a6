/*
 * Adapts a ContinuationHandle to the Sink and Publisher interfaces for a Channel3, forwarding
 * context, accept, emit and segment handling straight to the handle. subscribe always clears the
 * channel field reached through Channel3.UPDATER before scheduling, whereas poll clears it only
 * when the handle returns a non-null result. Both methods hand the handle a callback built from
 * the channel and this object.
 */
package app.launcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class Subscription implements Sink, Publisher {
    public final Channel3 channel;
    public final ContinuationHandle endpoint;

    public Subscription(Channel3 channel, ContinuationHandle endpoint) {
        this.channel = channel;
        this.endpoint = endpoint;
    }

    @NonNull
    @Override
    public final Transformer getContext() {
        return this.endpoint.context;
    }

    @Override
    public final void accept(@NonNull Object value) {
        this.endpoint.accept(value);
    }

    @Override
    public final void emit(@NonNull Object value) {
        this.endpoint.emit(value);
    }

    @Override
    public final void subscribe(@NonNull Object value, @NonNull HandlerFunction callback) {
        Unit result = Unit.INSTANCE;
        Channel3.UPDATER.set(this.channel, null);
        Callback5 actionOnCancellation =
                new Callback5(this.channel, 21, this);
        this.endpoint.schedule(result, this.endpoint.handlers, new HandlerAdapter(1, actionOnCancellation));
    }

    @Nullable
    @Override
    public final HingeType poll(@NonNull Object value, @NonNull HandlerFunction callback) {
        // The incoming value is cast to Unit, so any other type throws ClassCastException.
        Unit result = (Unit) value;
        PollCallback onUndeliveredElement =
                new PollCallback(this.channel, 2, this);
        HingeType ret = this.endpoint.poll(result, onUndeliveredElement);
        if (ret != null) {
            Channel3.UPDATER.set(this.channel, null);
        }
        return ret;
    }

    @Override
    public final void handle(@NonNull ListSegment segment, int index) {
        this.endpoint.handle(segment, index);
    }
}
