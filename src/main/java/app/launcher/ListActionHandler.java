package app.launcher;

import android.app.Activity;

import dralalio.launcher.util.SwitchCaseException;

/**
 * Entries of the features settings that lead to a list; the kind says which:
 * 0 the music category (its sheet of apps, each switched in or out of the music feed),
 * 1 the notifications (their sheet: the previews switch),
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
        switch (kind) {
            case 0:
                ((UsageRepository) prefs.payload.subSettingsDialogCreator.repository).startUsageFlow(new MusicAppsSheet(prefs));
                return;
            case 1:
                ToggleState host = prefs.payload.subSettingsDialogCreator;
                ((UsageRepository) host.repository).startUsageFlow(new NotificationSettingsSheet(host));
                return;
            case 2: {
                Injector scope = (Injector) DelayHelper.getInstance().scopeRegistry.rootScope;
                DetailsRef details = (DetailsRef) scope.get(ProviderKeys.keyOf(DetailsRef.class), null, null);
                prefs.screenController.switchScreen(new HiddenAppsList(new LauncherModel(new LauncherHost(details, ((AppList) prefs.body).preferenceFeed))));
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
