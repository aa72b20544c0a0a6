/*
 * Declares a closeable sink that writes a slice of a byte array and can flush.
 */
package app.launcher;

import java.io.IOException;

public interface ByteWriter extends Closeable2 {
   void write(byte[] output, int index, int size) throws IOException;

   void flush();
}
