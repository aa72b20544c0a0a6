/*
 * Sets an autofill hint on the given EditText, chosen by the numeric kind and only while the
 * global autofill flag is on; the state and layout arguments go unused.
 */
package app.launcher;

import android.widget.EditText;
import kotlin.Unit;

public final class AutofillHintSetter implements TriFunction {
    public final int kind;

    public AutofillHintSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object layout, Object field) {
        final EditText editText = (EditText) field;

        // Kind 0 gets the email hint, and every other value, for example 1 or -5, falls to the
        // postal-address hint.
        switch (this.kind) {
            case 0:
                if (FeatureFlags.autofillEnabled) {
                    editText.setAutofillHints("emailAddress");
                }
                return Unit.INSTANCE;
            default:
                if (FeatureFlags.autofillEnabled) {
                    editText.setAutofillHints("postalAddress");
                }
                return Unit.INSTANCE;
        }
    }
}
