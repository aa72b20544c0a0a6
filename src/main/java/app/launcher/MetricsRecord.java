package app.launcher;

/** The global metrics record of the event log: its storage metrics (bytes used, bytes limit). */
public final class MetricsRecord {

    public final LongPair pair;

    public MetricsRecord(LongPair pair) {
        this.pair = pair;
    }
}
