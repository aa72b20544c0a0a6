/*
 * Exposes a byte array as a sequence limited to its first length bytes, and the constructor
 * rejects lengths outside the array through checkRange.
 */
package app.launcher;

public final class BoundedBytes extends ByteArrayBase {
   public final int length;

   public BoundedBytes(int length, byte[] bytes) {
      super(bytes);
      ByteArrayBase.checkRange(0, length, bytes.length);
      this.length = length;
   }

   @Override
   public final int getLength() {
      return this.length;
   }

   @Override
   public final byte getByte(int index) {
      // Unlike getByteChecked, this does not test index against length.
      return this.bytes[index];
   }

   @Override
   public final byte getByteChecked(int index) {
      int length = this.length;
      // One sign test covers both bounds: the OR is negative when index is negative or index >=
      // length. For example, length 4 and index 4 give 4-5 = -1.
      if ((length - (index + 1) | index) < 0) {
         if (index < 0) {
            throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
         }

         throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + length);
      } else {
         return this.bytes[index];
      }
   }
}
