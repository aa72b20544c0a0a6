package app.launcher;

import java.io.IOException;
import java.util.List;

public final class ReportSerializer implements LauncherMarker {
    public static final ReportSerializer INSTANCE = new ReportSerializer();
    public static final FieldKey executionKey = FieldKey.withName("execution");
    public static final FieldKey customAttributesKey = FieldKey.withName("customAttributes");
    public static final FieldKey internalKeysKey = FieldKey.withName("internalKeys");
    public static final FieldKey backgroundKey = FieldKey.withName("background");
    public static final FieldKey currentProcessDetailsKey = FieldKey.withName("currentProcessDetails");
    public static final FieldKey appProcessDetailsKey = FieldKey.withName("appProcessDetails");
    public static final FieldKey uiOrientationKey = FieldKey.withName("uiOrientation");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Report report = (Report) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.writeObject(executionKey, ((ReportData) report).execution);
        List customAttributes = ((ReportData) report).customAttributes;
        valueWriter.writeObject(customAttributesKey, customAttributes);
        valueWriter.writeObject(internalKeysKey, ((ReportData) report).internalKeys);
        valueWriter.writeObject(backgroundKey, ((ReportData) report).background);
        valueWriter.writeObject(currentProcessDetailsKey, ((ReportData) report).currentProcessDetails);
        valueWriter.writeObject(appProcessDetailsKey, ((ReportData) report).appProcessDetails);
        valueWriter.writeInt(uiOrientationKey, ((ReportData) report).uiOrientation);
    }
}
