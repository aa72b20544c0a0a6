/*
 * Immutable 128-bit identifier stored as two longs, compared and hashed by both halves and printed
 * in the dashed hex layout.
 */
package app.launcher;

import java.io.Serializable;

public final class Uuid implements Serializable {

    public static final Uuid NIL = new Uuid(0L, 0L);
    public final long leastSigBits;
    public final long mostSigBits;

    public Uuid(long mostSigBits, long leastSigBits) {
        this.mostSigBits = mostSigBits;
        this.leastSigBits = leastSigBits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        return this.mostSigBits == uuid.mostSigBits && this.leastSigBits == uuid.leastSigBits;
    }

    @Override
    public final int hashCode() {
        // Folds all 128 bits into 32, e.g. mostSigBits 1 and leastSigBits 0 give combined 1 and
        // hash 1.
        long combined = this.mostSigBits ^ this.leastSigBits;
        return ((int) (combined >> 32)) ^ ((int) combined);
    }

    @Override
    public final String toString() {
        // 8-4-4-4-12 hex layout, dashes written as ASCII 45
        byte[] bytes = new byte[36];
        // Each count covers two hex characters: counts 6, 2, 2, 2, 4 fill the 12, 4, 4, 4 and 8
        // character groups, written from the end of the array back to the start.
        ErrorLogger.writeHex(this.leastSigBits, bytes, 24, 6);
        bytes[23] = 45;
        // Shifting by 48 leaves the top 16 bits of leastSigBits for the fourth group; its low 48
        // bits fill the last.
        ErrorLogger.writeHex(this.leastSigBits >>> 48, bytes, 19, 2);
        bytes[18] = 45;
        // The third group takes the low 16 bits of mostSigBits, the second the next 16 after
        // shifting, and the first the upper 32.
        ErrorLogger.writeHex(this.mostSigBits, bytes, 14, 2);
        bytes[13] = 45;
        ErrorLogger.writeHex(this.mostSigBits >>> 16, bytes, 9, 2);
        bytes[8] = 45;
        ErrorLogger.writeHex(this.mostSigBits >>> 32, bytes, 0, 4);
        return new String(bytes, CharsetConstants.charset);
    }
}
