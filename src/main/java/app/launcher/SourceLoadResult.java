package app.launcher;

/** A fetched image still to decode: its bytes, MIME type (null: unknown) and where it came from (2: memory). */
public final class SourceLoadResult {
    public final AccumulatorSource source;
    public final String mimeType;
    public final int dataSource;

    public SourceLoadResult(AccumulatorSource source, String mimeType, int dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }
}
