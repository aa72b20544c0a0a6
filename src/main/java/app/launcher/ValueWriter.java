/*
 * Writes typed field values keyed by a FieldDescriptor; each method returns a ValueWriter so calls
 * can be chained, and may throw IOException.
 */
package app.launcher;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeBoolean(FieldDescriptor descriptor, boolean value) throws IOException;

    ValueWriter writeDouble(FieldDescriptor descriptor, double value) throws IOException;

    ValueWriter writeInt(FieldDescriptor descriptor, int value) throws IOException;

    ValueWriter writeLong(FieldDescriptor descriptor, long value) throws IOException;

    ValueWriter writeObject(FieldDescriptor descriptor, Object value) throws IOException;
}
