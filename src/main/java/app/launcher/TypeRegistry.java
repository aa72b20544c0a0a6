/*
 * The static initializer fixes DEFAULT_FLAGS at 0 and registers EncodingMapper for two classes in
 * a new MappingRegistry.
 */
package app.launcher;

public abstract class TypeRegistry {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        MappingRegistry mappingRegistry = new MappingRegistry();
        mappingRegistry.register(TypeRegistry.class, EncodingMapper.INSTANCE);
        mappingRegistry.register(ProtoTypeMarker.class, EncodingMapper.INSTANCE);
    }
}
