/*
 * Serializes an AndroidApplicationInfo through a ValueWriter as six named fields, using a shared
 * INSTANCE and FieldDescriptor keys created once as static constants. encode casts its arguments
 * to AndroidApplicationInfo and ValueWriter, so other types raise ClassCastException. Fields are
 * written in a fixed order: package name, version name, build version, manufacturer, current
 * process details, app process details.
 */
package app.launcher;

import java.io.IOException;

public final class SessionInfoEncoder implements LauncherMarker {
    public static final SessionInfoEncoder INSTANCE = new SessionInfoEncoder();
    public static final FieldDescriptor packageNameKey = FieldDescriptor.withName("packageName");
    public static final FieldDescriptor versionNameKey = FieldDescriptor.withName("versionName");
    public static final FieldDescriptor appBuildVersionKey = FieldDescriptor.withName("appBuildVersion");
    public static final FieldDescriptor deviceManufacturerKey = FieldDescriptor.withName("deviceManufacturer");
    public static final FieldDescriptor currentProcessDetailsKey = FieldDescriptor.withName("currentProcessDetails");
    public static final FieldDescriptor appProcessDetailsKey = FieldDescriptor.withName("appProcessDetails");

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        AndroidApplicationInfo androidApplicationInfo = (AndroidApplicationInfo) o;
        ValueWriter objectEncoderContext = (ValueWriter) o1;
        // Each writeObject call can throw IOException, which propagates immediately and leaves the
        // later fields unwritten.
        objectEncoderContext.writeObject(packageNameKey, androidApplicationInfo.packageName);
        objectEncoderContext.writeObject(versionNameKey, androidApplicationInfo.versionName);
        objectEncoderContext.writeObject(appBuildVersionKey, androidApplicationInfo.appBuildVersion);
        objectEncoderContext.writeObject(deviceManufacturerKey, androidApplicationInfo.deviceManufacturer);
        objectEncoderContext.writeObject(currentProcessDetailsKey, androidApplicationInfo.currentProcessDetails);
        objectEncoderContext.writeObject(appProcessDetailsKey, androidApplicationInfo.appProcessDetails);
    }
}
