package app.launcher;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.Date;

import kotlin.Unit;

/**
 * Binds the agenda preview of the calendar dialog (calendar_dialog_content_agenda_preview): kind 1 heads
 * its two sample events with the coming hour and the one after it.
 */
public final class CalendarPreviewView implements Callback8 {
    public final CalendarEvents events;
    public final int kind;

    public CalendarPreviewView(CalendarEvents events, int kind) {
        this.events = events;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object contentView) {
        View root = (View) contentView;
        java.text.DateFormat timeFormat = DateFormat.getTimeFormat(root.getContext());
        long hour = 60L * 60L * 1000L;
        long next = (System.currentTimeMillis() / hour + 1) * hour;
        int[] rows = {R.id.event_1, R.id.event_2};
        for (int i = 0; i < rows.length; i++) {
            View row = root.findViewById(rows[i]);
            if (row != null) {
                ((TextView) row.findViewById(R.id.header_text_view)).setText(timeFormat.format(new Date(next + i * hour)));
            }
        }
        return Unit.INSTANCE;
    }
}
