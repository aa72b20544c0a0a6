/*
 * Value holder that bundles nine collaborators (context, preferences, purchase, account, settings,
 * toggle, job queue, analytics and coroutine scope) so they travel together as one argument.
 * Equality, hashing and the text form all cover the nine fields in declaration order, in the
 * manner of a data class.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import kotlinx.coroutines.CoroutineScope;

public final class Payload2 {
    public final Context context;
    public final SharedPreferences sharedPreferences;
    public final Client purchaseModel;
    public final AccountSession purchaseUiManager;
    public final SettingsStore remoteConfigManager;
    public final ToggleState subSettingsDialogCreator;
    public final ActionJobQueue dialogManager;
    public final Analytics eventLogger;
    public final CoroutineScope coroutineScope;

    /**
     * References are stored as given with no null checks, but hashCode needs every one of them to
     * be non-null.
     */
    public Payload2(final Context context, final SharedPreferences sharedPreferences, final Client purchaseModel, final AccountSession purchaseUiManager, final SettingsStore remoteConfigManager, final ToggleState subSettingsDialogCreator, final ActionJobQueue dialogManager, final Analytics eventLogger, final CoroutineScope coroutineScope) {
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.purchaseModel = purchaseModel;
        this.purchaseUiManager = purchaseUiManager;
        this.remoteConfigManager = remoteConfigManager;
        this.subSettingsDialogCreator = subSettingsDialogCreator;
        this.dialogManager = dialogManager;
        this.eventLogger = eventLogger;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identical references are equal without any field checks; otherwise the fields are
        // compared one at a time through Objects2.equal, and the first mismatch returns false.
        if (this != o) {
            if (!(o instanceof Payload2)) {
                return false;
            }
            final Payload2 f = (Payload2)o;
            if (!Objects2.equal(this.context, f.context)) {
                return false;
            }
            if (!Objects2.equal(this.sharedPreferences, f.sharedPreferences)) {
                return false;
            }
            if (!Objects2.equal(this.purchaseModel, f.purchaseModel)) {
                return false;
            }
            if (!Objects2.equal(this.purchaseUiManager, f.purchaseUiManager)) {
                return false;
            }
            if (!Objects2.equal(this.remoteConfigManager, f.remoteConfigManager)) {
                return false;
            }
            if (!Objects2.equal(this.subSettingsDialogCreator, f.subSettingsDialogCreator)) {
                return false;
            }
            if (!Objects2.equal(this.dialogManager, f.dialogManager)) {
                return false;
            }
            if (!Objects2.equal(this.eventLogger, f.eventLogger)) {
                return false;
            }
            if (!Objects2.equal(this.coroutineScope, f.coroutineScope)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from context: h = ((context*31 +
        // sharedPreferences)*31 + purchaseModel)*31 ... + coroutineScope. For example, if the
        // first three hashes are 1, 2 and 3, the partial value is (1*31+2)*31+3 = 1026. Because
        // hashCode is called on each field directly, a null field throws NullPointerException
        // here.
        return this.coroutineScope.hashCode() + (this.eventLogger.hashCode() + (this.dialogManager.hashCode() + (this.subSettingsDialogCreator.hashCode() + (this.remoteConfigManager.hashCode() + (this.purchaseUiManager.hashCode() + (this.purchaseModel.hashCode() + (this.sharedPreferences.hashCode() + this.context.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The text is labelled Payload rather than the class name, and each field is shown through
        // its own toString.
        return "Payload(context=" + this.context + ", sharedPreferences=" + this.sharedPreferences + ", purchaseModel=" + this.purchaseModel + ", purchaseUiManager=" + this.purchaseUiManager + ", remoteConfigManager=" + this.remoteConfigManager + ", subSettingsDialogCreator=" + this.subSettingsDialogCreator + ", dialogManager=" + this.dialogManager + ", eventLogger=" + this.eventLogger + ", coroutineScope=" + this.coroutineScope + ")";
    }
}
