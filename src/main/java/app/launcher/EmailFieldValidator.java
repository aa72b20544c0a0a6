/*
 * Validates a new email address typed into an input field. When it is accepted, the address is
 * handed back through a shared reference.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;
import android.widget.EditText;

import dralalio.launcher.R;

import com.google.android.material.textfield.TextInputLayout;

public final class EmailFieldValidator implements Validator {
    public final Ref.ObjectRef state;
    public final PurchaseRepository resources;
    public final String currentEmail;
    public final EmailChecker checker;

    public EmailFieldValidator(Ref.ObjectRef manager,
                               PurchaseRepository resources, String currentEmail,
                               EmailChecker checker) {
        this.state = manager;
        this.resources = resources;
        this.currentEmail = currentEmail;
        this.checker = checker;
    }

    @Override
    public final Object validate(Object param, Object param2, Object param3) {
        // The arguments arrive in a fixed order: view state first, layout second, edit text third.
        EditText editText = (EditText) param3;
        TextInputLayout inputLayout = (TextInputLayout) param2;
        ItemViewState viewState = (ItemViewState) param;
        String email = ColorAttributes.textOf(editText);
        // Rejects an unchanged address as well as an invalid one.
        if (Equality.areEqual(email, currentEmail) || !checker.isValid(email)) {
            // The unchanged-address check runs first, so an address equal to the current one gets
            // the same-address message even if the checker would also reject it.
            int messageId = Equality.areEqual(email, currentEmail)
                    ? R.string.account_error_same_address : R.string.account_error_invalid_email_address;
            inputLayout.setError(resources.context.getString(messageId));
            // Clearing the result here means a rejected entry stores null and returns false.
            email = null;
        }
        // The caller reads the accepted address from the shared reference's element, or null on
        // rejection.
        state.element = email;
        return Boolean.valueOf(email != null);
    }
}
