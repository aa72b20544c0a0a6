package app.launcher;

import android.app.AlertDialog;

import dralalio.launcher.R;

/** Entries of the features settings: what pop-ups are (a click), and the two-column layout (a switch the home screen reads itself). */
public final class GeneralActionHandler implements ClickListener, OnChangeListener {
    public final FeaturesPrefs prefs;

    public GeneralActionHandler(FeaturesPrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onClick(ActionEvent2 event) {
        new AlertDialog.Builder(event.view.getContext())
                .setTitle(R.string.pop_up_explanation_title)
                .setMessage(R.string.pop_up_explanation_text)
                .setPositiveButton(R.string.button_okay, null)
                .show();
    }

    @Override
    public boolean onChange(boolean checked) {
        return true;
    }
}
