package common;

import android.content.res.TypedArray;

import app.launcher.TypedArrays;

/** core-ktx's TypedArray check (TypedArrays.checkAttribute): the attribute at index must be set. */
public final class TypedArrayChecks {
    private TypedArrayChecks() {
    }

    public static void check(TypedArray array, int index) {
        TypedArrays.checkAttribute(array, index);
    }
}
