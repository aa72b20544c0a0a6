package app.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

/**
 * Entries of the features settings that lead to a list; the kind says which:
 * 0 the music category (set in the options of a music app, as the dialog says),
 * 1 the notification access of the launcher (the system's settings),
 * 2 the hidden apps (their editor on the home screen).
 */
public final class ListActionHandler implements ClickListener {
    public final FeaturesPrefs prefs;
    public final int kind;

    public ListActionHandler(FeaturesPrefs prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public void onClick(ActionEvent2 event) {
        Context context = prefs.context;
        switch (kind) {
            case 0:
                new AlertDialog.Builder(event.view.getContext())
                        .setTitle(R.string.category_music_v2)
                        .setMessage(R.string.app_options_music_summary)
                        .setPositiveButton(R.string.button_okay, null)
                        .show();
                return;
            case 1:
                IntentLauncher.launch(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), context, event.view);
                return;
            case 2: {
                Injector scope = (Injector) DelayHelper.getInstance().scopeRegistry.rootScope;
                DetailsRef details = (DetailsRef) scope.get(ProviderKeys.keyOf(DetailsRef.class), null, null);
                prefs.screenController.switchScreen(new HiddenAppsList(new LauncherModel(new LauncherHost(details, ((AppList) prefs.body).hiddenFeed))));
                // the settings close over the home screen that shows it (the row's activity)
                if (event.view.getContext() instanceof Activity) {
                    ((Activity) event.view.getContext()).finish();
                }
                return;
            }
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
