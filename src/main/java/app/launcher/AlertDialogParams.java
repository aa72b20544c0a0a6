package app.launcher;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListAdapter;

/** What an alert dialog is built with (DialogButton's {@code params}): its title and its list of choices. */
public final class AlertDialogParams {
    public final Context context;
    public CharSequence title;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public int checkedItem = -1;
    public boolean singleChoice;

    public AlertDialogParams(Context context) {
        this.context = context;
    }
}
