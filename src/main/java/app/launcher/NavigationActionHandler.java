package app.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

/**
 * Entries of the features settings that lead elsewhere; the kind says which: 0 the search (the home
 * screen's search screen), 1 what gesture navigation means for the launcher.
 */
public final class NavigationActionHandler implements ClickListener {
    public final FeaturesPrefs prefs;
    public final int kind;

    public NavigationActionHandler(FeaturesPrefs prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public void onClick(ActionEvent2 event) {
        Context context = event.view.getContext();
        switch (kind) {
            case 0:
                prefs.screenController.dispatchScreenEvent();
                // the settings close over the home screen that shows it (the row's activity)
                if (event.view.getContext() instanceof Activity) {
                    ((Activity) event.view.getContext()).finish();
                }
                return;
            case 1:
                new AlertDialog.Builder(context)
                        .setTitle(R.string.dialog_gesture_navigation_title)
                        .setMessage(R.string.dialog_gesture_navigation_text)
                        .setPositiveButton(R.string.button_okay, null)
                        .show();
                return;
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
