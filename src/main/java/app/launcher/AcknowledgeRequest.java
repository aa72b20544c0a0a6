package app.launcher;

import com.android.billingclient.api.BillingResult;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Several small callbacks under one class, told apart by {@code kind}:
 * 3 the privacy-policy row of the advanced settings, 17 the community row of the help settings,
 * 20 the theme-colour row of the look settings (click listeners on the screen in {@code owner});
 * 8 the Crashlytics breadcrumb receiver that keeps the analytics listeners;
 * 24 the preferences store handing its work to the data store in {@code dispatcher};
 * otherwise the acknowledge-purchase listener completing the deferred in {@code owner}.
 * {@code wrapper} is the cached wrapper of the database that DatabaseCorruptionHandler handles.
 */
public final class AcknowledgeRequest implements ClickListener, AnalyticsSink {
    public final int kind;
    public final Object owner;
    public final Object dispatcher;
    public final ArrayList<EventSubscriber> listeners;
    public Object wrapper;

    public AcknowledgeRequest(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.dispatcher = owner;
        this.listeners = new ArrayList<>();
    }

    public AcknowledgeRequest(int kind, boolean enabled) {
        this(kind, (Object) null);
    }

    @Override
    public void onClick(ActionEvent2 event) {
        switch (this.kind) {
            case 3: {
                AdvancedSettingsScreen advancedScreen = (AdvancedSettingsScreen) this.owner;
                ResultKt.openUrl(advancedScreen.activity, "https://app.example/privacy");
                break;
            }
            case 17: {
                HelpSettingsScreen helpScreen = (HelpSettingsScreen) this.owner;
                HelpDialogContent content = (HelpDialogContent) helpScreen.dialogs;
                HelpSectionBuilder builder = new HelpSectionBuilder(content, 2);
                ((UsageRepository) content.context).startUsageFlow(builder);
                break;
            }
            case 20: {
                // The theme color sheet (UiActionLambda 13) on the screen's dialog queue
                LookScreen lookScreen = (LookScreen) this.owner;
                ContinuationOwner colors = new ContinuationOwner(lookScreen.activity, lookScreen);
                colors.component = lookScreen.themeHelper.secondary;
                colors.preferences = lookScreen.sharedPreferences;
                Objects2.post(lookScreen.actionQueue, new UiActionLambda(13, colors));
                break;
            }
            default:
                throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
    }

    @Override
    public synchronized void addListener(EventSubscriber listener) {
        this.listeners.add(listener);
    }

    @SuppressWarnings("unchecked")
    public void onBillingResult(BillingResult result) {
        ((CompletableDeferred<BillingResult>) this.owner).complete(result);
    }
}
