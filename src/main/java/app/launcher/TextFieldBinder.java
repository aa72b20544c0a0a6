package app.launcher;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** Checks a dialog's text input each time its text changes, showing what is wrong on its layout. */
public interface TextFieldBinder {
    void bind(CoroutineScope2 scope, CharSequence text, TextInputLayout layout, EditText editText);
}
