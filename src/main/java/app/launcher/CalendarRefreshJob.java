package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * The calendar dialog of the at-a-glance row once its onboarding is done (WidgetPrefsController posts it
 * when the agenda is tapped and does not open the calendar directly). Kind 0 fills the dialog; its buttons
 * are kind 1 (the calendar app at today) and kind 2 (a new event), each told the dialog when clicked.
 */
public final class CalendarRefreshJob implements ActionFunction {
    public final int kind;
    public final CalendarEvents calendarEvents;
    public final WidgetPrefsController controller;
    public final WeatherRepository2 weatherRepository;
    public final boolean isGranted;
    public final Object picker;
    public final Object client;
    public final Object bootstrap;
    public final Object sink;

    public CalendarRefreshJob(CalendarEvents calendarEvents, WidgetPrefsController controller, WeatherRepository2 weatherRepository,
            boolean isGranted, Object picker, Object client, Object bootstrap, Object sink) {
        this(0, calendarEvents, controller, weatherRepository, isGranted, picker, client, bootstrap, sink);
    }

    private CalendarRefreshJob(int kind, CalendarEvents calendarEvents, WidgetPrefsController controller,
            WeatherRepository2 weatherRepository, boolean isGranted, Object picker, Object client, Object bootstrap, Object sink) {
        this.kind = kind;
        this.calendarEvents = calendarEvents;
        this.controller = controller;
        this.weatherRepository = weatherRepository;
        this.isGranted = isGranted;
        this.picker = picker;
        this.client = client;
        this.bootstrap = bootstrap;
        this.sink = sink;
    }

    private CalendarRefreshJob button(int buttonKind) {
        return new CalendarRefreshJob(buttonKind, calendarEvents, controller, weatherRepository, isGranted, picker, client,
                bootstrap, sink);
    }

    @Override
    public final Object invoke(Object obj) {
        DialogHost2 dialog = (DialogHost2) obj;
        Context context = dialog.context;
        switch (this.kind) {
            case 0:
                dialog.setTitle(context.getText(R.string.calendar_dialog_title));
                if (this.isGranted) {
                    Builders.addButton(dialog, context.getText(R.string.calendar_dialog_show_appointments), null, false,
                            false, false, button(1), 14);
                    Builders.addButton(dialog, context.getText(R.string.calendar_dialog_create_event), null, false,
                            false, false, button(2), 14);
                } else {
                    // Only the weather is shown: the calendar needs its permission first (the tip says where).
                    dialog.setMessage(context.getText(R.string.pref_calendar_agenda_launch_tip_long));
                }
                return Unit.INSTANCE;
            case 1:
                IntentLauncher.launch(PackageHelper.calendarIntent(CalendarEvents.Companion), context, null);
                return Unit.INSTANCE;
            default:
                Intent insert = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
                IntentLauncher.launch(insert, context, null);
                return Unit.INSTANCE;
        }
    }
}
