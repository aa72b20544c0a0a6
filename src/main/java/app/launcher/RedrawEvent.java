/*
 * Groups many unrelated one-argument callbacks in one class, where actionId picks the branch run
 * by invoke. Some branches just read a field of the argument: calendar events, time spans, icon
 * targets, vote records, shortcut visibility. Others fill in a DialogHost2 with title, message,
 * buttons, tag or persistence, start a progress animation, or finish a non-home activity. Case 14
 * ends a round of the arcade game: it detaches the game view, re-registers listeners, stores and
 * logs the score, and launches the result animation. invoke casts its argument to the type its
 * branch expects, so an id paired with the wrong argument type throws ClassCastException.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;

import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class RedrawEvent implements Callback8 {
    /**
     * Picks the branch in invoke; ids 0 to 28 have their own cases and any other value, negative
     * ones included, falls to the default.
     */
    public final int actionId;

    public RedrawEvent(final int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(final Object o) {
        // Shared unit value returned by every branch that acts only through side effects.
        final VoidResult instance = VoidResult.INSTANCE;
        switch (this.actionId) {
            default: {
                // Default branch: any unlisted id reads the calendar event title.
                return ((CalendarEventDetails)o).title;
            }
            case 28: {
                return ((CalendarEventDetails)o).eventId;
            }
            case 27: {
                return ((TimeSpan)o).startMillis;
            }
            case 26: {
                return ((TimeSpan)o).localEnd;
            }
            case 25: {
                return ((TimeSpan)o).localStart;
            }
            case 24: {
                return ((TimeSpan)o).adjustForZone;
            }
            case 23: {
                return ((TimeSpan)o).startIndex;
            }
            case 22: {
                final DialogHost2 dialogHost = (DialogHost2)o;
                // Case 22 shows the no-calendars error under the calendar filter title and also
                // sets the host's failed flag, which the other dialog branches leave alone.
                CommonHelpers.setMessage$default(dialogHost, Helpers.applyText(dialogHost.context, R.string.pref_calendar_filter, dialogHost, R.string.error_no_calendars_found), false, false, 6);
                dialogHost.failed = true;
                return instance;
            }
            case 21: {
                return TypeName.nameOf((kotlin.reflect.KClass) o);
            }
            case 20: {
                // Visibility predicate: true while the shortcut's state is not hidden.
                return !((ShortcutHolder)o).state.hidden;
            }
            case 19: {
                ((ProgressAnimator)o).animate(0.2F, 5, 0);
                return instance;
            }
            case 18: {
                ((ProgressAnimator)o).animate(0.2F, 6, 0);
                return instance;
            }
            case 17: {
                ((ProgressAnimator)o).animate(0.25F, 2, 0);
                return instance;
            }
            case 16: {
                final WakeLockHolder wakeLockHolder = (WakeLockHolder)o;
                wakeLockHolder.updater.setRoot(wakeLockHolder.home.rootView);
                final PhysicsState physics = wakeLockHolder.physics;
                // Start is the horizontal centre as a fraction of width, e.g. centerX 540 over
                // width 1080 gives 0.5; scale grows 0.05 per tick, so 20 ticks give 2.0.
                final float start = physics.centerX / physics.width;
                final float scale = physics.tickCount / 20.0f + 1.0f;
                final TaskDispatcher dispatcher = AppDispatchers.DEFAULT;
                final ScaleTask scaleTask = new ScaleTask(wakeLockHolder, 3, start, scale, null);
                // The scale animation runs as a coroutine on the default dispatcher, not inline on
                // the caller.
                CommonHelpers.launch$default(wakeLockHolder.scope, dispatcher, 0, scaleTask, 2);
                return instance;
            }
            case 15: {
                final WakeLockHolder wakeLockHolder = (WakeLockHolder)o;
                wakeLockHolder.updater.setRoot(wakeLockHolder.home.rootView);
                // Uses the same centre fraction as case 16, but animates directly instead of
                // launching a task.
                WakeLockHolder.animateTo$default(wakeLockHolder, 4, wakeLockHolder.physics.centerX / wakeLockHolder.physics.width, 4);
                return instance;
            }
            case 14: {
                final WakeLockHolder wakeLockHolder = (WakeLockHolder)o;
                WakeLockHolder.animateTo$default(wakeLockHolder, 5, 0.0f, 6);
                // Case 14 closes a round: its updater is built with RedrawEvent(18) as its
                // callback, so that animation runs through the same class.
                final ViewUpdater updater = ((PrefsProvider)wakeLockHolder.provider).getUpdater(3, new RedrawEvent(18));
                final HomeActivity home = wakeLockHolder.home;
                final ViewGroup rootView = home.rootView;
                ViewGroup root;
                if (rootView == null) {
                    root = null;
                }
                else {
                    root = rootView;
                }
                updater.setRoot(root);
                final WakeLockReleaser releaser = new WakeLockReleaser(wakeLockHolder, null);
                final WorkScope scope = wakeLockHolder.scope;
                // Releasing runs as its own coroutine in the holder's scope, while the rest of
                // this branch carries on.
                CommonHelpers.launch$default(scope, null, 0, releaser, 3);
                final ViewGroup currentRoot = home.rootView;
                ViewGroup parent;
                if (currentRoot == null) {
                    parent = null;
                }
                else {
                    parent = currentRoot;
                }
                // The game view is taken out of the home root before the holder registers again as
                // a listener below.
                parent.removeView(wakeLockHolder.view);
                final PhysicsState physics = wakeLockHolder.physics;
                // The holder listens again to physics and to the scrollbar section calculator once
                // the game view is gone.
                physics.notifier.addListener(wakeLockHolder);
                final ScrollbarSectionController workspaceController = home.scrollView.scrollbar;
                ScrollbarSectionController controller;
                if (workspaceController == null) {
                    controller = null;
                }
                else {
                    controller = workspaceController;
                }
                controller.sectionCalculator.addListener(wakeLockHolder);
                final SharedPreferences prefs = wakeLockHolder.prefs;
                // A missing key reads as 0, so any positive first score counts as a new high
                // score; a tie does not, as the test is strictly greater.
                final int highScore = prefs.getInt("dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE", 0);
                final int score = physics.tickCount;
                final boolean newHighScore = score > highScore;
                final Bundle bundle = new Bundle();
                bundle.putInt("score", score);
                ((AnalyticsTracker)wakeLockHolder.analytics).logEvent("arcade_game_played", bundle);
                if (newHighScore) {
                    // apply() persists asynchronously; only a strictly higher score overwrites the
                    // stored value.
                    prefs.edit().putInt("dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE", score).apply();
                }
                final Context context = wakeLockHolder.context;
                String unlockHint;
                // Scores 0 to 9 add the widget-stack-not-unlocked hint; 10 or more show no hint.
                if (score <= 9) {
                    unlockHint = context.getString(R.string.arcade_game_dialog_widget_stack_not_unlocked_text);
                }
                else {
                    unlockHint = null;
                }
                String scoreText;
                if (newHighScore) {
                    scoreText = context.getString(R.string.arcade_game_dialog_new_high_score_text, Integer.valueOf(score));
                }
                else {
                    // Without a new record the text joins the level for the old high score and the
                    // no-new-high-score line, separated by a space.
                    scoreText = DimenUtils.concatStrings(context, R.string.concatenation_space, 0, 0, WakeLockHolder.levelFor(highScore), context.getString(R.string.arcade_game_dialog_no_new_high_score_text, Integer.valueOf(highScore)), 6);
                }
                String message = scoreText;
                if (unlockHint != null) {
                    // The hint follows after a double newline; e.g. score 4 with high score 12
                    // gives the level text plus the score line, then a blank line, then the hint.
                    message = DimenUtils.concatStrings(context, R.string.concatenation_double_newline, 0, 0, scoreText, unlockHint, 6);
                }
                // The confetti task receives whether a record was set, the raw score and the
                // composed message.
                CommonHelpers.launch$default(scope, null, 0, new ConfettiAnimationTask(newHighScore, wakeLockHolder, score, message), 3);
                return instance;
            }
            case 13: {
                final DialogHost2 dialogHost = (DialogHost2)o;
                CommonHelpers.setMessage$default(dialogHost, Helpers.applyText(dialogHost.context, R.string.error_unknown, dialogHost, R.string.invalid_app_link), false, false, 6);
                return instance;
            }
            case 12: {
                // Cases 12 and 11 both return the vote record's label.
                return ((AppVoteRecord)o).label;
            }
            case 11: {
                return ((AppVoteRecord)o).label;
            }
            case 10: {
                final DialogHost2 dialogHost = (DialogHost2)o;
                // Cases 10 and 8 tag the dialog and mark its config persistent before adding the
                // message and a single button.
                dialogHost.tag = "confirm_individual_vote";
                dialogHost.config.persistent = true;
                final Context context = dialogHost.context;
                CommonHelpers.setMessage$default(dialogHost, Helpers.applyText(context, R.string.too_many_votes_dialog_title, dialogHost, R.string.too_many_votes_dialog_description), false, false, 6);
                CommonHelpers.addButtons$default(dialogHost, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                return instance;
            }
            case 9: {
                final DialogHost2 dialogHost = (DialogHost2)o;
                // The title joins the voting title and the now-live text using the dot
                // concatenation resource.
                dialogHost.setTitle(DimenUtils.concatStrings(dialogHost.context, R.string.concatenation_dot, R.string.anycons_voting_title, R.string.now_live, null, null, 24));
                dialogHost.setContent(R.layout.dialog_content_large_image, new ViewActionImpl(R.drawable.anycons_voting_cover, 1));
                final Context context = dialogHost.context;
                dialogHost.setLink(context.getText(R.string.voting_tip_description), "https://help.app.example/article/154-anycons-voting");
                CommonHelpers.addButtons$default(dialogHost, context.getText(R.string.button_vote), null, false, false, false, null, 62);
                // Case 9 is the only voting dialog with both an action button and a dismiss
                // button.
                CommonHelpers.addDismissButton$default(dialogHost, context.getText(R.string.button_dismiss), null, 6);
                return instance;
            }
            case 8: {
                final DialogHost2 dialogHost = (DialogHost2)o;
                dialogHost.tag = "confirm_vote";
                dialogHost.config.persistent = true;
                final Context context = dialogHost.context;
                CommonHelpers.setMessage$default(dialogHost, Helpers.applyText(context, R.string.already_voted_title, dialogHost, R.string.voting_screen_info_one_vote), false, false, 6);
                CommonHelpers.addButtons$default(dialogHost, context.getText(R.string.button_i_understand), null, false, false, false, null, 62);
                return instance;
            }
            case 7: {
                final DialogHost2 dialogHost = (DialogHost2)o;
                final Context context = dialogHost.context;
                CommonHelpers.setMessage$default(dialogHost, Helpers.applyText(context, R.string.anycons_voting_title, dialogHost, R.string.select_anycons_pack_prompt_dialog_description), false, false, 6);
                CommonHelpers.addButtons$default(dialogHost, context.getText(R.string.button_i_understand), null, false, false, false, null, 62);
                return instance;
            }
            case 6: {
                // Cases 6 and 2 both return the icon target's title.
                return ((IconTarget)o).title;
            }
            case 5: {
                final LottieAnimationView view = (LottieAnimationView)o;
                return instance;
            }
            case 4: {
                final DialogHost2 dialogHost = (DialogHost2)o;
                dialogHost.setTitle(dialogHost.context.getText(R.string.share_error_and_usage_reports));
                final Context context = dialogHost.context;
                // Case 4 tells the user a restart is needed for the report-sharing setting to take
                // effect.
                CommonHelpers.setMessage$default(dialogHost, context.getText(R.string.restart_launcher_to_apply_changes), false, false, 6);
                CommonHelpers.addButtons$default(dialogHost, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                return instance;
            }
            case 3: {
                final DialogHost2 dialogHost = (DialogHost2)o;
                final Context context = dialogHost.context;
                dialogHost.setTitle(context.getText(R.string.thank_you));
                // Case 3 adds a heart icon ahead of the thank-you message.
                CommonHelpers.setIcon$default(dialogHost, R.drawable.ic_ip_act_heart, true, 2);
                CommonHelpers.setMessage$default(dialogHost, context.getText(R.string.wellbeing_initiative_thank_you), false, false, 6);
                CommonHelpers.addButtons$default(dialogHost, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                return instance;
            }
            case 2: {
                return ((IconTarget)o).title;
            }
            case 1: {
                final DialogHost2 dialogHost = (DialogHost2)o;
                dialogHost.setTitle(dialogHost.context.getText(R.string.app_options_add_to_home_screen));
                // Case 1 is the only branch that shows its dialog; the others only configure the
                // host.
                CommonHelpers.show(dialogHost);
                return instance;
            }
            case 0: {
                // The reference may already be cleared, giving null; only an activity that is not
                // a HomeActivity is finished.
                final Activity activity = (BaseActivity)((WeakReference)o).get();
                if (activity != null) {
                    if (!(activity instanceof HomeActivity)) {
                        activity.finish();
                    }
                }
                return instance;
            }
        }
    }
}
