/*
 * Serializes an app data record into a ValueWriter as seven named fields, using one shared
 * stateless instance. The FieldDescriptor constants are built once at class load and passed as
 * keys on every encode call, so the same descriptor objects are reused for all records.
 */
package app.launcher;

import java.io.IOException;

public final class AppDataWriter implements LauncherMarker {
    /**
     * The writer holds no per-call state, so this single instance can be shared.
     */
    public static final AppDataWriter INSTANCE = new AppDataWriter();

    public static final FieldDescriptor identifierKey = FieldDescriptor.withName("identifier");

    public static final FieldDescriptor versionKey = FieldDescriptor.withName("version");

    public static final FieldDescriptor displayVersionKey = FieldDescriptor.withName("displayVersion");

    public static final FieldDescriptor organizationKey = FieldDescriptor.withName("organization");

    public static final FieldDescriptor installationUuidKey = FieldDescriptor.withName("installationUuid");

    public static final FieldDescriptor developmentPlatformKey = FieldDescriptor.withName("developmentPlatform");

    public static final FieldDescriptor developmentPlatformVersionKey = FieldDescriptor.withName("developmentPlatformVersion");

    @Override // app.launcher.LauncherMarker
    public final void encode(Object obj, Object obj2) throws IOException {
        // encode receives untyped arguments from LauncherMarker, so these casts throw
        // ClassCastException unless the holder is an AppDataModel and the writer a ValueWriter.
        AppDataHolder appDataHolder = (AppDataHolder) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        AppDataModel appDataModel = (AppDataModel) appDataHolder;
        // Fields are written in a fixed order, and the model's values are passed as they are,
        // including nulls.
        valueWriter.writeObject(identifierKey, appDataModel.context);
        valueWriter.writeObject(versionKey, appDataModel.identifier);
        valueWriter.writeObject(displayVersionKey, appDataModel.version);
        valueWriter.writeObject(organizationKey, null);
        valueWriter.writeObject(installationUuidKey, appDataModel.displayVersion);
        valueWriter.writeObject(developmentPlatformKey, appDataModel.developmentPlatform);
        valueWriter.writeObject(developmentPlatformVersionKey, appDataModel.developmentPlatformVersion);
    }
}
