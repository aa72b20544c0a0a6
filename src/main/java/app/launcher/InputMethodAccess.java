package app.launcher;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Reads and clears the InputMethodManager fields that hold on to views. */
public abstract class InputMethodAccess {

    public abstract Object getFieldValue(InputMethodManager manager);

    public abstract View getView(InputMethodManager manager);

    public abstract boolean clearField(InputMethodManager manager);
}
