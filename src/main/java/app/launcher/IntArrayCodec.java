package app.launcher;

import kotlinx.serialization.KSerializer;

public final class IntArrayCodec extends PrimitiveArrayCodec {
   public static final IntArrayCodec INSTANCE = new IntArrayCodec(IntElementSerializer.INSTANCE);

   @Override
   public final void readElement(SerializersModuleProvider decoder,
         int index,
         Object builder,
         boolean checkIndex) {
      IntBufferBuilder intBuilder = (IntBufferBuilder) builder;
      int value = decoder.decodeIntElement(descriptor, index);
      GrowableBuffer.preferences(intBuilder);
      intBuilder.context[intBuilder.size++] = value;
   }

   @Override
   public final void writeValues(ElementEncoder encoder,
         Object values,
         int size) {
      int[] ints = (int[]) values;
      for (int i = 0; i < size; ++i) {
         encoder.encodeIntElement(i, ints[i], descriptor);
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
      builder.context = array;
      builder.size = array.length;
      builder.ensureCapacity(10);
      return builder;
   }

   public IntArrayCodec(KSerializer primitiveSerializer) {
      super(primitiveSerializer);
   }
}
