/*
 * Orders list items by view type and then by id. It also holds thin static forwarders to
 * kotlinx.serialization's nullable serializer and missing-field error, and to
 * ViewGroup.suppressLayout, none of which keeps any state.
 */
package app.launcher;

import android.view.ViewGroup;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Orders list items, and the small static helpers that the generated serializers and views call
 * (kotlinx.serialization's nullable serializer and missing-field error, ViewGroup.suppressLayout).
 */
public final class ItemComparator {
    public static final ItemComparator INSTANCE = new ItemComparator();

    /** Items sort by view type, then by id. */
    public static int compare(ListItem first, ListItem second) {
        // For example, types 2 and 5 give a negative result without looking at ids, while equal
        // types fall through to the id comparison; Integer.compare and Long.compare avoid the
        // overflow that subtraction could give.
        int byType = Integer.compare(first.viewType, second.viewType);
        return byType != 0 ? byType : Long.compare(first.id, second.id);
    }

    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /**
     * Same result as nullable; the three missing-field methods below likewise all end in one throw
     * with unchanged arguments.
     */
    public static <T> KSerializer<T> getNullable(KSerializer<T> serializer) {
        return nullable(serializer);
    }

    /**
     * seen is the bit mask of fields read and goldenMask the required ones; the library call
     * throws instead of returning.
     */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingField(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void reportMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        viewGroup.suppressLayout(suppress);
    }
}
