/*
 * Runs one of five click actions, chosen by the variant fixed at construction, casting the
 * listener and payload fields to whatever types that branch expects. Variant 0 copies the payload
 * string to the clipboard and shows a toast. Variant 1 writes a query built from an icon pack
 * provider's prefix into the screen's search and requests the keyboard. Variant 2 dispatches the
 * payload intent, and variant 3 hands a connection error to the engine settings and schedules a
 * refresh. Any other variant opens the payload as a VIEW URI, and every branch returns
 * Unit.INSTANCE.
 */
package app.launcher;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.ServerConnectionException;
import kotlin.Unit;

public final class ActionHandler implements ActionCallback {
    /**
     * Picks the branch in run; listener and payload must be of the types that branch casts them
     * to, or the cast throws ClassCastException.
     */
    public final int variant;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;
    public final Object payload;

    public ActionHandler(SharedPreferences.OnSharedPreferenceChangeListener listener, Object payload, int variant) {
        this.variant = variant;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final Object run(Object itemObject, Object viewObject, Object infoObject, Object bundleObject) {
        int variant = this.variant;
        ItemData item = (ItemData) itemObject;
        View view = (View) viewObject;
        LauncherItemInfoView info = (LauncherItemInfoView) infoObject;
        Bundle bundle = (Bundle) bundleObject;
        switch (variant) {
            default:
                // The payload must be a parseable URI string, and the intent is launched through
                // the repository's context with the clicked view.
                IntentLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse((String) this.payload)), ((SearchSuggestionsRepository) this.listener).context, view);
                return Unit.INSTANCE;
            case 2:
                ApiKeyBuilder.dispatch(ApiKeyBuilder.instance, ((ItemChecker) this.listener).listener, (Intent) this.payload, null, 12);
                return Unit.INSTANCE;
            case 3:
                SearchSuggestionsRepository searchSuggestionsRepository = (SearchSuggestionsRepository) this.listener;
                ((EngineSettingsStore) searchSuggestionsRepository.engineSettings).handle((ServerConnectionException) this.payload, null);
                CoroutineLauncher.launch(searchSuggestionsRepository.scope, null, 0, new DelayedRefresh(searchSuggestionsRepository, null), 3);
                return Unit.INSTANCE;
            case 1:
                IconPackProvider iconPackProvider = (IconPackProvider) this.listener;
                String query = CommonHelpers.appendPair(new StringBuilder(), iconPackProvider.prefixKey, " ");
                ScreenHolder screenHolder = (ScreenHolder) this.payload;
                // Skips all updates when the screen already holds this exact query, so repeating
                // the action neither restarts the search nor reopens the keyboard.
                if (!Objects2.equals(screenHolder.screen.query, query)) {
                    ScreenConfig screenConfig = screenHolder.screen;
                    // The pending flag and the new query are set before actionProvider() and the
                    // keyboard request run.
                    screenConfig.pendingNewSearch = true;
                    screenConfig.query = query;
                    screenConfig.actionProvider();
                    ((ToolbarHost) screenConfig.toolbarHost).context.launch(ActionType.SHOW_KEYBOARD_FOR_TOOLBAR_EDIT_TEXT);
                }
                return Unit.INSTANCE;
            case 0:
                ClipHolder clipHolder = (ClipHolder) this.listener;
                ClipboardManager clipboardManager = (ClipboardManager) clipHolder.context.getSystemService("clipboard");
                String string = (String) this.payload;
                // The payload string is used as both the clip label and the clip text.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(string, string));
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(clipHolder.context, R.string.dialog_debug_copied_text_confirmation, 0).show();
                return Unit.INSTANCE;
        }
    }
}
