/*
 * Converts int arrays for kotlinx.serialization. Encoding writes each element with its index,
 * while decoding fills a growable IntBufferBuilder that toBuilder can seed from an existing array.
 */
package app.launcher;

import b.GrowableBuffer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class IntArrayCodec extends PrimitiveArrayCodec {
   public static final IntArrayCodec INSTANCE = new IntArrayCodec(IntSerializer.INSTANCE);

   @Override
   public final void readElement(CompositeDecoder decoder,
         int index,
         Object builder,
         boolean checkIndex) {
      IntBufferBuilder intBuilder = (IntBufferBuilder) builder;
      int value = decoder.decodeIntElement(descriptor, index);
      // Called before the write so that the buffer is prepared at position size, which then
      // advances by one for each decoded element.
      GrowableBuffer.preferences(intBuilder);
      intBuilder.context[intBuilder.size++] = value;
   }

   @Override
   public final void writeValues(CompositeEncoder encoder,
         Object values,
         int size) {
      int[] ints = (int[]) values;
      // Only the first size elements are written, even if the array is longer.
      for (int i = 0; i < size; ++i) {
         encoder.encodeIntElement(descriptor, i, ints[i]);
      }

   }

   @Override
   public final int sizeOf(Object values) {
      return ((int[]) values).length;
   }

   @Override
   public final Object emptyArray() {
      return new int[0];
   }

   @Override
   public final Object toBuilder(Object values) {
      int[] array = (int[]) values;
      IntBufferBuilder builder = new IntBufferBuilder();
      // The builder takes the given array itself rather than a copy, and starts with size equal to
      // its length.
      builder.context = array;
      builder.size = array.length;
      builder.ensureCapacity(10);
      return builder;
   }

   public IntArrayCodec(KSerializer primitiveSerializer) {
      super(primitiveSerializer);
   }
}
