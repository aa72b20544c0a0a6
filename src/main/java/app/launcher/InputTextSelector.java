package app.launcher;

import android.widget.EditText;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;

/**
 * Sets up a dialog's text field when it is shown (called with the dialog state, its layout and the field):
 * kind 3, the rename dialog, selects the name it starts with so that typing replaces it.
 */
public final class InputTextSelector implements TriFunction {
    public final int kind;
    public final String initialText;

    public InputTextSelector(int kind, String initialText) {
        this.kind = kind;
        this.initialText = initialText;
    }

    @Override
    public final Object invoke(Object state, Object layout, Object field) {
        if (this.kind != 3) {
            throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
        EditText editText = (EditText) field;
        if (this.initialText != null && this.initialText.contentEquals(editText.getText())) {
            editText.selectAll();
        }
        return Unit.INSTANCE;
    }
}
