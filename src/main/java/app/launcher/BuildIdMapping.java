package app.launcher;

/** Base of {@link BuildIdMappingForArch}: a native library's build id for one CPU architecture in a crash report. */
public abstract class BuildIdMapping {
}
