package app.launcher;

import java.util.function.Function;

/**
 * Small shared objects told apart by kind: 4 and 5 read a timed event's start and duration (RangeTimeline's
 * ordering); the other kinds (7 not yet made, 19 report sent, 23 no call events) are markers only; as a
 * provider handler (kind 7, LazyProvider's first handler) it does nothing.
 */
public final class SentinelA implements Function, ProviderFactory3 {
    public final int kind;

    public SentinelA(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4:
                return ((TransportContext) value).start;
            case 5:
                return ((TransportContext) value).updatedAt;
            default:
                return value;
        }
    }

    @Override
    public void registerCrashlytics(Provider3 provider) {
    }

    @Override
    public String toString() {
        return "SentinelA(" + kind + ")";
    }
}
