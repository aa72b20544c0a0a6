package app.launcher;

import okio.BufferedSource;

/** The bytes of an image to decode, with what is known of where they came from (may be null). */
public final class AccumulatorSource {
    public final ByteAccumulator data;
    public final Object metadata;

    public AccumulatorSource(ByteAccumulator data, Object metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    public BufferedSource source() {
        return data.buffer;
    }
}
