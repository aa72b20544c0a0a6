package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dralalio.launcher.R;

import org.koin.java.KoinJavaComponent;

/**
 * The holder of the home screen's clock row (ClockItem, layout home_clock): the time and date, the next
 * calendar event's title and time in the agenda container, the weather and the battery.
 */
public final class ClockViewHolder extends DismissibleViewHolder {
    public final TextView timeView;
    public final TextView dateView;
    public final View agendaContainer;
    public final TextView calendarView;
    public final TextView weatherView;
    public final TextView weatherIconView;
    public final TextView batteryView;
    public final Drawable batteryIcon;
    /** The font settings (FontManager, bound as AlertTimeSource): the clock font's scale. */
    public final Object scaleLazy = new LazyValue(KoinJavaComponent.inject(AlertTimeSource.class));
    public ClockItem boundItem;
    public Boolean lastCompact;
    public AtAGlanceInfo lastInfo;

    public ClockViewHolder(ItemClickListener listener, View view) {
        super(listener, view, true);
        this.timeView = view.findViewById(R.id.clock);
        this.dateView = view.findViewById(R.id.date);
        this.agendaContainer = view.findViewById(R.id.agenda_container);
        this.calendarView = view.findViewById(R.id.event_text_primary);
        this.weatherView = view.findViewById(R.id.secondary_text_view);
        this.weatherIconView = view.findViewById(R.id.weather_temperature);
        this.batteryView = view.findViewById(R.id.info_text_view);
        this.batteryIcon = ContextCompat.getDrawable(this.context, R.drawable.ic_ip_act_flash);
        // The clock opens the alarms, the agenda the calendar (ClockItem.onItemClick and onItemLongClick).
        listener.onClick(this, this.timeView);
        listener.onLongClick(this, this.timeView);
        listener.onClick(this, this.agendaContainer);
        listener.onLongClick(this, this.agendaContainer);
    }

    /** Shows the agenda container only while one of its lines (the event's title or time) shows. */
    public final void bind(ClockItem item) {
        boolean shown = this.calendarView.getVisibility() == View.VISIBLE || this.weatherView.getVisibility() == View.VISIBLE;
        this.agendaContainer.setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
