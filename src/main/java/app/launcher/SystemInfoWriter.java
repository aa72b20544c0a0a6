/*
 * Encodes a BuildIdMappingForArch into a ValueWriter as three named fields, using one shared
 * instance and fixed descriptors.
 */
package app.launcher;

import java.io.IOException;

/**
 * Writes a build id mapping as its arch, library name and build id fields.
 */
public final class SystemInfoWriter implements LauncherMarker {
    /**
     * The class has no state, so one instance serves every caller.
     */
    public static final SystemInfoWriter INSTANCE = new SystemInfoWriter();
    /**
     * Descriptors are built once and reused by every encode call.
     */
    public static final FieldDescriptor ARCH_null = FieldDescriptor.withName("arch");
    public static final FieldDescriptor LIBRARY_NAME_null = FieldDescriptor.withName("libraryName");
    public static final FieldDescriptor BUILD_ID_null = FieldDescriptor.withName("buildId");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        BuildIdMappingForArch buildIdMappingForArch = (BuildIdMappingForArch) value;
        ValueWriter builder = (ValueWriter) output;
        BuildIdMappingForArch entry = buildIdMappingForArch;
        // Fields are written in the order arch, libraryName, buildId.
        builder.writeObject(ARCH_null, entry.arch);
        builder.writeObject(LIBRARY_NAME_null, entry.libraryName);
        builder.writeObject(BUILD_ID_null, entry.buildId);
    }
}
