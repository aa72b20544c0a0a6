/*
 * Builds a random 22-character identifier from a random UUID. The 16 UUID bytes go into a 17-byte
 * buffer, and the spare last byte keeps the first byte. That first byte then gets fixed high bits
 * before the buffer is Base64-encoded with URL_SAFE, NO_WRAP and NO_PADDING.
 */
package app.launcher;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortUuid {
    public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public static String generate() {
        UUID randomUUID = UUID.randomUUID();
        ByteBuffer wrap = ByteBuffer.wrap(new byte[17]);
        wrap.putLong(randomUUID.getMostSignificantBits());
        wrap.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = wrap.array();
        // keep the original first byte in the spare last byte before overwriting its high bits
        array[16] = array[0];
        // Example: 0xAB becomes 0x7B, since the low nibble is kept and 0111 is forced above it.
        array[0] = (byte) (VERSION_BITS | (array[0] & LOW_NIBBLE_MASK));
        // 17 bytes encode to 23 characters; keeping 22 drops the final 4 bits.
        return new String(Base64.encode(array, 11), Charset.defaultCharset()).substring(0, 22);
    }
}
