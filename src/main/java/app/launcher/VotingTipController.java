/*
 * Decides whether the icon-pack voting tip should be shown and builds its notice. It registers
 * itself with the preferences and the settings store when constructed. matches shows the tip only
 * while vote time remains, the icon pack is valid, the tip is not dismissed and no votes exist.
 * resolve assembles the title from string resources and builds the notice through the owner's
 * builder. Both dismissal and a change to the dismissed preference post ANYCON_VOTING_NOTICE to
 * the event bus.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;

public final class VotingTipController implements Matcher3, SharedPreferences.OnSharedPreferenceChangeListener, Dismissible {
    public final SharedPreferences prefs;
    public final EmptyMarker13 context;
    public final EventLogger settings;
    public final IconLoaderApi host;
    public final EventBus eventBus;
    public final TaskScope sink;

    public VotingTipController(SharedPreferences prefs, EmptyMarker13 context, EventLogger settings, IconLoaderApi host,
                               EventBus eventBus, TaskScope sink, SettingsStore store) {
        this.prefs = prefs;
        this.context = context;
        this.settings = settings;
        this.host = host;
        this.eventBus = eventBus;
        this.sink = sink;

        // Both registrations happen during construction, so preference and store changes reach
        // this controller from then on.
        prefs.registerOnSharedPreferenceChangeListener(this);
        store.listeners.add(this);
    }

    @Override
    public final boolean matches(ChangeType type) {
        // Only the voting notice type is handled, and any other type throws.
        if (type != ChangeType.ANYCON_VOTING_NOTICE) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // settings must be a VoteStore at runtime, or this cast throws ClassCastException.
        VoteStore votes = (VoteStore) settings;

        // The checks short-circuit in order, so the IconPackRepository cast runs only when time
        // remains. With time left, a valid pack and the dismissed flag true, the result is false.
        if ((votes.getTimeRemaining() > 0) &&
                IconCompanion.isValid(((IconPackRepository) context).getIconPackPackage()) &&
                !prefs.getBoolean("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", false) &&
                !votes.hasVotes()) {
            return true;
        }
        return false;
    }

    @Override
    public final void dismiss() {
        ChangeType type = ChangeType.ANYCON_VOTING_NOTICE;
        eventBus.post(type, this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Only the dismissed-flag key posts an event, so edits to other preferences post nothing.
        if (Objects2.equals(key, "dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED")) {
            ChangeType type = ChangeType.ANYCON_VOTING_NOTICE;
            eventBus.post(type, this);
        }
    }

    @Override
    public final ActionEvent resolve(ChangeType type, ContinuationOwner owner) {
        if (type != ChangeType.ANYCON_VOTING_NOTICE) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // owner.context must be a Context. The title is built from the concatenation_dot,
        // anycons_voting_title and now_live resources.
        String title = ResultUtils.concat((Context) owner.context,
                R.string.concatenation_dot, R.string.anycons_voting_title, R.string.now_live, null, null, 24);
        ViewActionDispatcher dispatcher = new ViewActionDispatcher(2, this);

        // owner.noticeBuilder must be a ConnectionProvider. The notice uses the learn-more label,
        // the vote icon and the dispatcher built above.
        return ConnectionProvider.create((ConnectionProvider) owner.noticeBuilder,
                owner, 0, title, R.string.button_learn_more, null, R.drawable.ic_ip_act_vote, 0, dispatcher, 210);
    }
}
