package app.launcher;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** A password field and its show/hide toggle; notifyChanged() checks the toggle while the password is shown. */
public final class PasswordHolder {
    public final EditText passwordField;
    public final View toggle;

    public PasswordHolder(EditText passwordField, View toggle) {
        this.passwordField = passwordField;
        this.toggle = toggle;
    }

    public final void notifyChanged() {
        boolean masked = passwordField.getTransformationMethod() instanceof PasswordTransformationMethod;
        toggle.setActivated(!masked);
    }
}
