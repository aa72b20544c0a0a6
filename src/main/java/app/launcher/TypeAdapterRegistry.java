/*
 * Builds one static map from Kotlin classes to serializer objects while the class initializes. It
 * covers String, each primitive type and its array, the unsigned wrappers, Unit and Void. Optional
 * classes are added in separate try blocks, so if one is missing at runtime only its entry is
 * skipped and the rest still register. The finished map is published once in converters.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.reflect.KClass;

public abstract class TypeAdapterRegistry {
    public static final SerializerMapBuilder converters;

    static {
        SerializerMapBuilder builder = new SerializerMapBuilder();
        builder.put(ClassResolver.of(String.class), StringSerializer.context);
        // Primitive keys use the TYPE constants, such as char.class, which are different classes
        // from the boxed Character.class.
        builder.put(ClassResolver.of(Character.TYPE), CharSerializer.context);
        builder.put(ClassResolver.of(char[].class), CharArraySerializer.preferences);
        builder.put(ClassResolver.of(Double.TYPE), DoubleSerializer.context);
        builder.put(ClassResolver.of(double[].class), DoubleArraySerializer.preferences);
        builder.put(ClassResolver.of(Float.TYPE), FloatSerializer.context);
        builder.put(ClassResolver.of(float[].class), FloatArraySerializer.preferences);
        builder.put(ClassResolver.of(Long.TYPE), LongSerializer.context);
        builder.put(ClassResolver.of(long[].class), LongArraySerializer.preferences);
        builder.put(ClassResolver.of(ULongValue.class), ULongValueSerializer.context);
        builder.put(ClassResolver.of(Integer.TYPE), IntSerializer.INSTANCE);
        builder.put(ClassResolver.of(int[].class), IntArraySerializer.INSTANCE_HOLDER);
        builder.put(ClassResolver.of(UIntValue.class), UIntValueSerializer.context);
        builder.put(ClassResolver.of(Short.TYPE), ShortSerializer.context);
        builder.put(ClassResolver.of(short[].class), ShortArraySerializer.preferences);
        builder.put(ClassResolver.of(UShortValue.class), UShortSerializer.INSTANCE);
        builder.put(ClassResolver.of(Byte.TYPE), ByteSerializer.context);
        builder.put(ClassResolver.of(byte[].class), ByteArraySerializer.preferences);
        builder.put(ClassResolver.of(UnsignedByte.class), UByteSerializer.INSTANCE);
        builder.put(ClassResolver.of(Boolean.TYPE), BooleanSerializer.context);
        builder.put(ClassResolver.of(boolean[].class), BooleanArraySerializer.preferences);
        builder.put(ClassResolver.of(Unit.class), UnitSerializer.INSTANCE);
        builder.put(ClassResolver.of(Void.class), VoidSerializer.context);
        // The if (false) throw never runs. It makes ClassNotFoundException reachable, so Java
        // accepts it in the catch clause; a NoClassDefFoundError from an absent class is what
        // actually gets caught.
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            KClass type = ClassResolver.of(LongUtils.class);
            // Reading this static field makes LongUtils initialize inside the try, so a missing or
            // broken class fails here, where it is caught.
            int i = LongUtils.ENTERPRISE_PROJECTION;
            builder.put(type, LongUtilsSerializer.context);
        } catch (NoClassDefFoundError | ClassNotFoundException unused) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Each optional entry is guarded on its own, so a failure here leaves the entries put
            // before it in place.
            builder.put(ClassResolver.of(ReadOnlyULongCollection.class), ULongCollectionSerializer.preferences);
        } catch (NoClassDefFoundError | ClassNotFoundException unused2) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(ClassResolver.of(IntArrayCollection.class), IntArraySerializer2.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException unused3) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(ClassResolver.of(UShortArray.class), UShortArraySerializer.preferences);
        } catch (NoClassDefFoundError | ClassNotFoundException unused4) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(ClassResolver.of(UnsignedByteArray.class), UnsignedByteArraySerializer.preferences);
        } catch (NoClassDefFoundError | ClassNotFoundException unused5) {
        }
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            builder.put(ClassResolver.of(Uuid.class), UuidSerializer.context);
        } catch (NoClassDefFoundError | ClassNotFoundException unused6) {
        }
        // Called only after every put. If build throws, the class fails to initialize and later
        // uses get an error instead of a partial map.
        converters = builder.build();
    }
}
