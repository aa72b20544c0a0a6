package app.launcher;

import java.io.IOException;

/**
 * Writes a build id mapping as its arch, library name and build id fields.
 */
public final class SystemInfoWriter implements LauncherMarker {
    public static final SystemInfoWriter INSTANCE = new SystemInfoWriter();
    public static final FieldKey ARCH_null = FieldKey.of("arch");
    public static final FieldKey LIBRARY_NAME_null = FieldKey.of("libraryName");
    public static final FieldKey BUILD_ID_null = FieldKey.of("buildId");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        BuildIdMappingForArch buildIdMappingForArch = (BuildIdMappingForArch) value;
        ValueWriter builder = (ValueWriter) output;
        BuildIdMappingForArchEntry entry = (BuildIdMappingForArchEntry) buildIdMappingForArch;
        builder.writeObject(ARCH_null, entry.arch);
        builder.writeObject(LIBRARY_NAME_null, entry.libraryName);
        builder.writeObject(BUILD_ID_null, entry.buildId);
    }
}
