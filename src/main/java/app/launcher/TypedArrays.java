package app.launcher;

import android.content.res.TypedArray;

/** core-ktx's TypedArray checks: the attribute at index must be set. */
public final class TypedArrays {

    public static void checkAttribute(TypedArray array, int index) {
        if (!array.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }
}
