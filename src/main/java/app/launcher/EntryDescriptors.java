package app.launcher;

import java.util.HashMap;

/** Field descriptors of a map entry as the protobuf encoder writes it: key is field 1, value field 2. */
public final class EntryDescriptors {
    public static final FieldDescriptor MAP_KEY;
    public static final FieldDescriptor MAP_VALUE;

    static {
        HashMap keyTag = CommonHelpers.singletonMap(FieldTag.class, new Factory(1));
        MAP_KEY = new FieldDescriptor("key", CommonHelpers.unmodifiableCopy(keyTag));

        HashMap valueTag = CommonHelpers.singletonMap(FieldTag.class, new Factory(2));
        MAP_VALUE = new FieldDescriptor("value", CommonHelpers.unmodifiableCopy(valueTag));
    }
}
