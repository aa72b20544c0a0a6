package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;

import org.koin.java.KoinJavaComponent;

/**
 * The notice that the Anycons voting results are in: shown once results were published (the remote
 * config's "anycon_voting_show_results") until the user looks at them.
 */
public final class ModuleG implements Matcher3 {
    public static final String KEY_DISMISSED = "dralalio.launcher.key.ANYCON_VOTING_RESULTS_TIP_DISMISSED";

    public final SharedPreferences preferences;
    public final AccountSession session;
    public final EventLogger eventLogger;
    public final ValueHolder results;
    public final AppScope scope;
    public final EventBus eventBus;

    public ModuleG(SharedPreferences preferences, AccountSession session, EventLogger eventLogger, ValueHolder results,
                   AppScope scope, EventBus eventBus) {
        this.preferences = preferences;
        this.session = session;
        this.eventLogger = eventLogger;
        this.results = results;
        this.scope = scope;
        this.eventBus = eventBus;
    }

    @Override
    public boolean matches(ChangeType changeType) {
        if (changeType != ChangeType.ANYCON_VOTING_RESULTS) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The results are out while the remote config says so (as the Anycons sheet's results row reads it).
        Boolean showResults = ((VoteStore) eventLogger).cache.getBoolean("anycon_voting_show_results");
        return showResults != null && showResults && !preferences.getBoolean(KEY_DISMISSED, false);
    }

    @Override
    public ActionEvent resolve(ChangeType changeType, ContinuationOwner owner) {
        if (changeType != ChangeType.ANYCON_VOTING_RESULTS) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The button shows the voted apps' icons, then dismisses the tip (AnyconVotingTipSaver).
        ScopedAction onClick = (notice, view) -> {
            AnyconVotingTipSaverKt.saveVotingTip(KoinJavaComponent.get(IconAssistant.class), scope, this);
            return kotlin.Unit.INSTANCE;
        };
        return ConnectionProvider.create((ConnectionProvider) owner.host, owner, R.string.voting_results_subtitle, null,
                R.string.button_okay, null, R.drawable.ic_ip_act_vote, 0, onClick, 0);
    }
}
