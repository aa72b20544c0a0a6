/*
 * Sink2 whose write hands a long to the given BufferWriter; close and flush do nothing, and the
 * timeout is okio's Timeout.NONE.
 */
package app.launcher;

public final class LongWriter implements Sink2 {
   @Override
   public final okio.Timeout getBuffer() {
      return okio.Timeout.NONE;
   }

   @Override
   public final void close() {
   }

   @Override
   public final void flush() {
   }

   @Override
   public final void write(BufferWriter writer, long value) {
      writer.writeLong(value);
   }
}
