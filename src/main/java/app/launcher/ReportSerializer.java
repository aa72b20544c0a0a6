/*
 * Encoder that writes a Report's fields to a ValueWriter under named keys. One shared INSTANCE and
 * one FieldDescriptor per field are created once. encode casts its two untyped arguments to Report
 * and ValueWriter and reads the fields through ReportData. It then writes six objects followed by
 * one int, in a fixed order.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

public final class ReportSerializer implements LauncherMarker {
    public static final ReportSerializer INSTANCE = new ReportSerializer();
    public static final FieldDescriptor executionKey = FieldDescriptor.withName("execution");
    public static final FieldDescriptor customAttributesKey = FieldDescriptor.withName("customAttributes");
    public static final FieldDescriptor internalKeysKey = FieldDescriptor.withName("internalKeys");
    public static final FieldDescriptor backgroundKey = FieldDescriptor.withName("background");
    public static final FieldDescriptor currentProcessDetailsKey = FieldDescriptor.withName("currentProcessDetails");
    public static final FieldDescriptor appProcessDetailsKey = FieldDescriptor.withName("appProcessDetails");
    public static final FieldDescriptor uiOrientationKey = FieldDescriptor.withName("uiOrientation");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException for arguments of other types. The report must also be
        // a ReportData for the field reads below to succeed.
        Report report = (Report) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        valueWriter.writeObject(executionKey, ((ReportData) report).execution);
        List customAttributes = ((ReportData) report).customAttributes;
        valueWriter.writeObject(customAttributesKey, customAttributes);
        valueWriter.writeObject(internalKeysKey, ((ReportData) report).internalKeys);
        valueWriter.writeObject(backgroundKey, ((ReportData) report).background);
        valueWriter.writeObject(currentProcessDetailsKey, ((ReportData) report).currentProcessDetails);
        valueWriter.writeObject(appProcessDetailsKey, ((ReportData) report).appProcessDetails);
        // uiOrientation is the only field written with writeInt.
        valueWriter.writeInt(uiOrientationKey, ((ReportData) report).uiOrientation);
    }
}
