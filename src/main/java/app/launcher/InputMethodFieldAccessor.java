/*
 * Reads and clears fields of an InputMethodManager through three reflective Field handles given up
 * front: one read as a plain object, one read as a View, and one set to null. Each accessor turns
 * an access failure into a null or false result instead of throwing.
 */
package app.launcher;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public final class InputMethodFieldAccessor extends InputMethodAccess {

    public final Field viewField;

    public final Field nullableField;

    public final Field objectField;

    public InputMethodFieldAccessor(
            @androidx.annotation.NonNull Field field,
            @androidx.annotation.NonNull Field view,
            @androidx.annotation.NonNull Field object
    ) {
        // The parameters map crosswise: field becomes the object field, and object becomes the
        // field that gets cleared.
        this.objectField = field;
        this.viewField = view;
        this.nullableField = object;
    }

    /**
     * 取字段值
     *
     * @return 取不到值返回 <code>null</code>
     */
    @Override
    @androidx.annotation.Nullable
    public final Object getFieldValue(@NonNull InputMethodManager manager) {
        try {
            // A null result can mean a failed access or a field that holds null. A manager of the
            // wrong type still throws IllegalArgumentException.
            return this.objectField.get(manager);
        } catch (IllegalAccessException ignored) { }
        return null;
    }

    /**
     * 取字段值为 View 类型的对象
     *
     * @return 取不到值返回 <code>null</code>
     */
    @Override
    @androidx.annotation.Nullable
    public final View getView(@NonNull InputMethodManager c) {
        try {
            return (View) this.viewField.get(c);
        } catch (IllegalAccessException | ClassCastException ignored) {
            return null;
        }
    }

    @Override
    public final boolean clearField(@NonNull InputMethodManager c) {
        try {
            this.nullableField.set(c, null);
            return true;
        } catch (IllegalAccessException ignored) { return false; }
    }

}
