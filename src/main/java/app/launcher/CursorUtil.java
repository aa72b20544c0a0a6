package app.launcher;

import android.database.Cursor;
import android.text.InputType;
import android.widget.AutoCompleteTextView;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import org.koin.core.instance.SingleInstanceFactory;

/**
 * Helpers of the DAOs (column lookup through Room's {@link androidx.room.util.CursorUtil}), of labels,
 * and Koin's {@code withOptions} for the module lambdas.
 */
public final class CursorUtil {
    private static final Pattern TRIM = Pattern.compile("^[\\s\\p{javaSpaceChar}]*(.*?)[\\s\\p{javaSpaceChar}]*$");

    public static int getColumnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }

    public static int columnIndex(Cursor cursor, String name) {
        return getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** The label without leading and trailing white space, Java space characters included. */
    public static String normalize(CharSequence label) {
        if (label == null) {
            return "";
        }
        return TRIM.matcher(label).replaceAll("$1");
    }

    public static String sanitizeLabel(CharSequence label) {
        return normalize(label);
    }

    /** Whether the user can type into the field (an exposed dropdown menu that is not read-only). */
    public static boolean isEditing(AutoCompleteTextView textView) {
        return textView.getInputType() != InputType.TYPE_NULL;
    }

    /**
     * Koin's {@code withOptions}: runs the options on the binding's definition, then indexes the binding
     * under the types bound to it and marks it for creation at start where asked.
     */
    public static BindingPair bind(BindingPair pair, Function1 options) {
        InjectionState state = pair.binding.state;
        options.invoke(state);
        state.applyOptions();
        pair.module.module.indexSecondaryTypes(pair.binding);
        if (state.singleton && pair.binding.target instanceof SingleInstanceFactory) {
            pair.module.register(pair.binding);
        }
        return pair;
    }
}
