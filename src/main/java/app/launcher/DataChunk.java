/*
 * Holds a byte payload with its version and a compressed flag; the array is kept as given, not
 * copied.
 */
package app.launcher;

public final class DataChunk {

    public final int version;

    public final boolean compressed;

    /**
     * The actual data.
     */
    public final byte[] payload;

    public DataChunk(int version, boolean compressed, byte[] data) {
        this.version = version;
        this.payload = data;
        this.compressed = compressed;
    }


}
