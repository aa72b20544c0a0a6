/*
 * Callback that, when invoked, saves engineId as the web search suggestion engine in the ModuleU's
 * shared preferences and returns Unit.
 */
package app.launcher;

import android.content.SharedPreferences;
import kotlin.Unit;

public final class WebSearchSuggestionsSetter implements IconDialogCallback {
    public final ModuleU preferences;
    public final int engineId;

    public WebSearchSuggestionsSetter(ModuleU moduleU, int i) {
        this.preferences = moduleU;
        this.engineId = i;
    }

    @Override // app.launcher.IconDialogCallback
    public final Object invoke() {
        SharedPreferences.Editor editor = this.preferences.sharedPreferences.edit();
        editor.putInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", this.engineId);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // invoke does not wait on storage.
        editor.apply();
        return Unit.INSTANCE;
    }
}
