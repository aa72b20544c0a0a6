/*
 * Shows an access-denied screen whose text shows the current user's context UUID and whose buttons
 * offer sign-in or access refresh, plus switching launcher. onCreate inflates the layout, looks up
 * the views under root_view, registers the activity as a listener on the SessionManager held in
 * stateLazy, and then binds the current user. Later state changes arrive through onStateChanged
 * and re-run bindState, which finishes the activity once the user's onboarding event is completed.
 * onDestroy removes the listener again. The views must be found before any bindState call, because
 * bindState writes into them.
 */
package dralalio.launcher.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.AccessDeniedClickListener;
import app.launcher.AccessDeniedCompanion;
import app.launcher.ActivityType;
import app.launcher.BadgeListener;
import app.launcher.ClickHandler5;
import app.launcher.DiagnosticsReporter;
import app.launcher.Lambda;
import app.launcher.LazyFactory;
import app.launcher.LazyValue;
import app.launcher.OnboardingEvent;
import app.launcher.UserData;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.SessionManager;

import java.util.UUID;

public final class AccessDeniedActivity extends ImmersiveActivity implements BadgeListener {

    public static final AccessDeniedCompanion Companion = new AccessDeniedCompanion();
    public TextView contentTextView;
    public ViewGroup rootView;
    public TextView negativeButton;
    public TextView positiveButton;

    public final DiagnosticsReporter listener;

    public final Object stateLazy;

    public AccessDeniedActivity() {
        // The same LazyValue is read in onCreate and onDestroy, so the listener is added to and
        // removed from the value it yields.
        this.stateLazy = LazyFactory.create(1, new Lambda(0, this));
        this.listener = new DiagnosticsReporter(this);
    }

    public final void bindState(UserData userData) {
        OnboardingEvent onboardingEvent;
        // finish() does not return from this method, so the views below are still updated before
        // the activity closes.
        if (userData != null && (onboardingEvent = userData.onboardingEvent) != null && onboardingEvent.completed) {
            finish();
        }

        TextView textView = this.contentTextView;
        if (textView == null) {
            textView = null;
        }
        UUID uuid = userData != null ? userData.context : null;
        // A null user or a null context shows an empty string; otherwise the UUID's standard
        // string form is shown.
        textView.setText(uuid == null ? "" : uuid.toString());

        TextView textView2 = this.positiveButton;
        if (textView2 == null) {
            textView2 = null;
        }
        // Without a user the positive button signs in, otherwise it refreshes access.
        if (userData == null) {
            textView2.setText(getText(R.string.access_denied_sign_in));
            // The listener's second argument differs between the branches: 0 when there is no
            // user, 1 when there is one.
            textView2.setOnClickListener(new AccessDeniedClickListener(this, 0));
        } else {
            textView2.setText(getText(R.string.access_denied_refresh_access));
            textView2.setOnClickListener(new AccessDeniedClickListener(this, 1));
        }
    }

    public final void onAccountUpdated(OnboardingEvent event) {
    }

    @Override
    public final void onStateChanged(UserData userData, boolean z) {
        // The boolean is ignored, so every state change rebinds the whole screen.
        bindState(userData);
    }

    @Override
    public final ViewGroup getRootView() {
        ViewGroup viewGroup = this.rootView;
        if (viewGroup == null) {
            return null;
        }
        return viewGroup;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.access_denied_activity);

        this.rootView = (ViewGroup) findViewById(R.id.root_view);
        this.contentTextView = (TextView) (this.rootView == null ? null : this.rootView)
                .findViewById(R.id.content_text_view);
        this.positiveButton = (TextView) (this.rootView == null ? null : this.rootView)
                .findViewById(R.id.button_positive);
        this.negativeButton = (TextView) (this.rootView == null ? null : this.rootView)
                .findViewById(R.id.button_negative);

        ((SessionManager) ((LazyValue) this.stateLazy).getValue()).listeners.add(this);
        TextView textView = this.negativeButton;
        if (textView == null) {
            textView = null;
        }
        // The negative button always switches launcher, so its label and handler are set once here
        // rather than in bindState.
        textView.setText(getText(R.string.pref_switch_launcher));
        textView.setOnClickListener(new ClickHandler5(this, 0, textView));

        // Binds the state as it is at creation; the activity is already registered above, so
        // changes after this point reach onStateChanged.
        bindState(((SessionManager) ((LazyValue) this.stateLazy).getValue()).getCurrentUser());
    }

    @Override
    public final ActivityType getPageType() {
        return ActivityType.ACCESS_DENIED;
    }

    @Override
    public void onDestroy() {
        ((SessionManager) ((LazyValue) this.stateLazy).getValue()).listeners.remove(this);
        // The listener is removed before the superclass teardown, so the session manager stops
        // calling back into this activity.
        super.onDestroy();
    }
}
