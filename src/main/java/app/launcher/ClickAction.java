package app.launcher;

import android.content.SharedPreferences;
import android.view.View;

import java.lang.ref.WeakReference;

import dralalio.launcher.R;

import launcher.DragDismissListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Click and toggle callbacks of settings rows, told apart by owner and kind: the help screen's "how to"
 * (0) and "report a bug" (1) rows open their help sections; the home widget options' toggles get the new
 * checked state and store it: battery (0), clock (3), weather (8). Battery and weather are Pro features:
 * switched on, battery opens its preview page and weather offers Pro or, for a Pro user, starts its setup; the
 * switch stays off until they store it. A notification card's buttons (View clicks): the widget resize
 * "done" button closes the resize controls (0), the reply button sends the reply (1), the chevron dismisses (2).
 */
public final class ClickAction implements ClickListener, Callback8, View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ClickAction(HelpSettingsScreen owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ClickAction(ToggleState owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // The notification card (a DragDismissListener).
    public ClickAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DragDismissListener card = (DragDismissListener) this.owner;
        switch (this.kind) {
            case 0:
                card.cardView.findViewById(R.id.action_widget_resize_layout).setVisibility(View.GONE);
                return;
            case 1:
                card.sendReply(card.replyEditText.getText());
                return;
            default:
                card.onDragDismissed();
                return;
        }
    }

    @Override
    public final void onClick(ActionEvent2 event) {
        HelpDialogContent content = (HelpDialogContent) ((HelpSettingsScreen) this.owner).dialogs;
        HelpSectionBuilder section = new HelpSectionBuilder(content, this.kind == 0 ? 0 : 3);
        ((UsageRepository) content.context).startUsageFlow(section);
    }

    @Override
    public final Object invoke(Object checked) {
        ToggleState host = (ToggleState) this.owner;
        boolean enabled = (Boolean) checked;
        boolean isPro = ((ProBadgeController) host.client).getProState().isPro;
        String key;
        switch (this.kind) {
            case 0:
                if (enabled) {
                    // the battery preview page: a Pro user confirms it there (PreviewConfirmAction 5), others see the Pro offer
                    JobSubmitter.submit(host.scheduler, new RetryTask(host, false, 1));
                    return Boolean.FALSE;
                }
                key = "dralalio.launcher.key.SHOW_BATTERY";
                break;
            case 3:
                key = "dralalio.launcher.key.SHOW_CLOCK";
                break;
            default:
                if (enabled && !isPro) {
                    JobSubmitter.submit(host.scheduler, new LaunchFailureRunnable(2, host.proManager));
                    return Boolean.FALSE;
                }
                if (enabled) {
                    // the weather setup (WeatherRepository.refreshWeather) stores the setting once a location is chosen
                    AssistantIconCoroutine setup = new AssistantIconCoroutine(host.marker, new WeakReference<>(host), null, 6);
                    CoroutineLauncher.launch(host.scope, null, 0,
                            (Function2<Object, Continuation<Object>, Object>) (scope, completion) -> setup.invoke(scope, null, completion), 3);
                    return Boolean.FALSE;
                }
                key = "dralalio.launcher.key.WEATHER_ENABLED";
                break;
        }
        SharedPreferences.Editor editor = host.preferences.edit();
        editor.putBoolean(key, enabled);
        editor.apply();
        return Unit.INSTANCE;
    }
}
