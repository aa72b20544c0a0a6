package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.util.List;

import kotlin.Unit;

/**
 * The music category of the features settings (ListActionHandler kind 0): a sheet of the installed apps, each
 * switched in or out of the music feed (AppList.newFeed, which the app options read as the music switch). The
 * music category is a Pro feature: without Pro a switch opens the Pro screen and the feed stays as it is.
 */
public final class MusicAppsSheet implements Callback8 {
    public final FeaturesPrefs prefs;

    public MusicAppsSheet(FeaturesPrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public Object invoke(Object arg) {
        DialogBuilder sheet = (DialogBuilder) arg;
        Context context = sheet.context;
        sheet.setTitle(context.getText(R.string.category_music_v2));
        DialogItems.addMessage(sheet, context.getText(R.string.app_options_music_summary), false, false, 14);
        AppList lists = (AppList) prefs.body;
        FeedList music = lists.newFeed;
        for (IconTarget app : (List<IconTarget>) lists.repository.getSortedItems()) {
            Callback8 toggle = checked -> {
                if (!prefs.isPro()) {
                    ((ProPurchaseManager) prefs.payload.purchaseUiManager).openPurchaseScreen(null, 2);
                } else if ((Boolean) checked) {
                    music.addSingle(app);
                } else {
                    music.remove(app);
                }
                return Unit.INSTANCE;
            };
            DialogItems.addToggle(sheet, app, app.title, null, null, toggle, music.contains(app), false, 424);
        }
        return Unit.INSTANCE;
    }
}
