package app.launcher;

import android.content.Intent;
import android.content.IntentFilter;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Date;

import kotlin.Unit;

/**
 * Click actions of the home widget options (owner a ToggleState): 0 opens the favorites editor, 1 the settings, 4 fills
 * the battery preview page, 5 the
 * clock style sheet, 7 the calendar sheet. The sheets of
 * MultiActionFunction create it with three values and their own kinds.
 */
public final class SelectAction implements ScopedAction, ClickSource {
    public final Object owner;
    public final Object second;
    public final Object third;
    public final int kind;

    public SelectAction(ToggleState owner, int kind) {
        this.owner = owner;
        this.second = null;
        this.third = null;
        this.kind = kind;
    }

    public SelectAction(Object owner, Object second, Object third, int kind) {
        this.owner = owner;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        if (owner instanceof ToggleState && kind == 0) {
            // as the item options' "Edit favorites" opens it (AppActionHandler)
            ScreenController screens = ((ToggleState) owner).controller;
            Navigator navigator = screens.navigator;
            screens.switchScreen(new ChangeSetUpdate(null, navigator.detailsRef, navigator.listener, navigator.widgetCreator));
            return Unit.INSTANCE;
        }
        if (owner instanceof ToggleState && kind == 1) {
            View view = (View) obj;
            SettingsActivity.start(view.getContext(), view);
            return Unit.INSTANCE;
        }
        if (owner instanceof ToggleState && kind == 4) {
            // the battery preview page's content: the at-a-glance with the battery as its preview shows it
            View view = (View) obj;
            Date now = new Date();
            ((TextView) view.findViewById(R.id.clock)).setText(DateFormat.getTimeFormat(view.getContext()).format(now));
            ((TextView) view.findViewById(R.id.date)).setText(DateFormat.getMediumDateFormat(view.getContext()).format(now));
            Intent battery = view.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            ((TextView) view.findViewById(R.id.weather_temperature)).setText(battery == null ? null : BatteryMonitor.statusOf(battery).percentage);
            return Unit.INSTANCE;
        }
        if (owner instanceof ToggleState && kind == 5) {
            ToggleState host = (ToggleState) owner;
            CoroutineLauncher.launch(host.scope, null, 0, new ClockStyleLoader(host), 3);
            return Unit.INSTANCE;
        }
        if (owner instanceof ToggleState && kind == 7) {
            // the calendar sheet (CalendarSync, which CalendarEvents posts)
            ((ToggleState) owner).calendarEvents.refresh();
            return Unit.INSTANCE;
        }
        // The other kinds' bodies are not known yet (preview, sheets).
        throw new SwitchCaseException(kind);
    }
}
