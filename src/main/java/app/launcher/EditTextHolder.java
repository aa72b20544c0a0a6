package app.launcher;

import android.view.View;
import android.widget.EditText;

/** A text field with a clear button: once the field is emptied, reset() hides the button again. */
public final class EditTextHolder {
    public final EditText editText;
    public final View clearButton;

    public EditTextHolder(EditText editText, View clearButton) {
        this.editText = editText;
        this.clearButton = clearButton;
    }

    public final void reset() {
        clearButton.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
