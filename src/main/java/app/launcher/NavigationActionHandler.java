package app.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeActivity;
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
                // the home screen opens its search screen (its search link, DeepLinkHandler) as it comes back in
                // front, after its own start has reset it to the home page; the settings close over it
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("niagara://search"), context,
                        HomeActivity.class));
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
