package app.launcher;

import android.content.Context;

/** A dialog around a text input: the key it saves under and whether a value is required (the pages' DialogBuilder is one). */
public class InputDialogBuilder extends DialogHost2 {
    public String key;
    public boolean required;

    public InputDialogBuilder(Context context) {
        super(context);
    }

    public final void setHeading(CharSequence heading) {
        setTitle(heading);
    }
}
