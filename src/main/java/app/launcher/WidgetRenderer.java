/*
 * Fills a widget preview view from a BoundItemState and its root View, with classId choosing the
 * layout. The clock path takes time, date pattern and calendar from the ClockWidget held in
 * owner.scope, and takes the typeface from the font manager. It shows one demo forecast and the
 * header plus formatted text of the first queried event. The event path fills two event tiles with
 * title, subtitle and calendar tint from the first two queried events. Both paths set the revealed
 * views to alpha 0, then launch a fade-in coroutine on the item's callback before returning Unit.
 */
package app.launcher;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;

public final class WidgetRenderer implements ScopedAction {
    /**
     * Selects the switch branch in invoke: 0 for the clock layout, anything else for the event
     * layout.
     */
    public final int classId;
    /**
     * Supplies scope, geocoder and fontManager, each cast to a concrete type where used.
     */
    public final CalendarEvents owner;

    public WidgetRenderer(CalendarEvents owner, int i) {
        this.classId = i;
        this.owner = owner;
    }

    @Override // app.launcher.ScopedAction
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 binds the clock/weather layout, any other value the two-event layout
        switch (this.classId) {
            case 0:
                ItemAnimationState items = (BoundItemState) obj;
                View view = (View) obj2;
                TextView recycler = (TextView) view.findViewById(R.id.clock);
                TextView recycler2 = (TextView) view.findViewById(R.id.date);
                ImageView fonts = (ImageView) view.findViewById(R.id.weather_icon);
                TextView recycler3 = (TextView) view.findViewById(R.id.weather_temperature);
                TextView recycler4 = (TextView) view.findViewById(R.id.event_text_primary);
                CalendarEvents calendarEvents = this.owner;
                // One forecast is taken from the demo weather list by pickOne, so the weather row
                // shows sample data.
                InterpolatedPoint forecast = (InterpolatedPoint) CollectionUtils.pickOne(((WeatherRepository) calendarEvents.geocoder).getDemoWeatherList());
                Bootstrap scope = calendarEvents.scope;
                // owner.scope must be a ClockWidget here or the cast throws.
                ClockWidget clockWidget = (ClockWidget) scope;
                recycler.setText(clockWidget.formattedTime);
                FontSet fontSet = ((FontManager) calendarEvents.fontManager).fonts;
                recycler.setTypeface(fontSet.defaults.typeface);
                Calendar calendar = clockWidget.calendar;
                if (calendar == null) {
                    calendar = null;
                }
                String str = clockWidget.datePattern;
                // The date text is the widget's datePattern applied to its calendar through
                // Android's DateFormat.format.
                recycler2.setText(DateFormat.format(str != null ? str : null, calendar));
                String label = forecast.label;
                boolean noLabel = label == null || label.length() == 0;
                // 8 and 0 are View.GONE and View.VISIBLE; a null or empty label hides the
                // temperature and leaves its text untouched.
                recycler3.setVisibility(noLabel ? 8 : 0);
                if (!noLabel) {
                    recycler3.setText(label);
                }
                fonts.setImageDrawable(forecast.getIcon(view.getContext()));
                List events = Source.INSTANCE_PROJECTION.queryEvents(items.slot);
                // Only the first queried event goes into the timeline, so the query must return at
                // least one event or get(0) throws.
                EventTimeline eventTimeline = new EventTimeline(items.slot, scope, Collections.singletonList(events.get(0)), Long.MAX_VALUE);
                // Concatenates the timeline header label with its text formatted at the current
                // wall-clock time.
                String eventText = eventTimeline.header.label + eventTimeline.formatAt(System.currentTimeMillis());
                recycler4.setVisibility(0);
                // Starts fully transparent so the fade-in coroutine launched below has something
                // to reveal.
                recycler4.setAlpha(0.0f);
                recycler4.setText(eventText);
                FadeInViewCoroutine fadeIn = new FadeInViewCoroutine(recycler4, null);
                CoroutineLauncher.launch(items.callback, null, 0, fadeIn, 3);
                return Unit.INSTANCE;
            default:
                ItemAnimationState items2 = (BoundItemState) obj;
                View itemView = (View) obj2;
                // This branch reads indices 0 and 1, so the query for the slot must return at
                // least two events.
                List events2 = Source.INSTANCE_PROJECTION.queryEvents(items2.slot);
                View event1View = itemView.findViewById(R.id.event_1);
                View event2View = itemView.findViewById(R.id.event_2);
                Context context = event1View.getContext();
                TextView recycler5 = (TextView) event1View.findViewById(R.id.header_text_view);
                TextView recycler6 = (TextView) event1View.findViewById(R.id.content_text_view);
                ImageView fonts2 = (ImageView) event1View.findViewById(R.id.icon_image_view);
                Bootstrap bootstrap = this.owner.scope;
                CalendarEventDetails event1 = (CalendarEventDetails) events2.get(0);
                // Builds the tile model from the owner's scope and the event; buildPresentation
                // then turns it into title and subtitle for this context.
                CalendarEventTile detailsPresentation = TileCompanion.forEvent(bootstrap, event1);
                Content content = detailsPresentation.buildPresentation(context);
                recycler5.setText(content.title);
                CharSequence subtitle = content.subtitle;
                boolean noSubtitle = subtitle == null || subtitle.length() == 0;
                // Same rule as the weather row: a null or empty subtitle sets GONE and skips
                // setText, otherwise the subtitle is shown.
                recycler6.setVisibility(noSubtitle ? 8 : 0);
                if (!noSubtitle) {
                    recycler6.setText(subtitle);
                }
                // Tints the icon with the event's calendar color, wrapped as a single-state
                // ColorStateList.
                ImageTintHelper.setImageTintList(fonts2, ColorStateList.valueOf(detailsPresentation.calendarColor));
                Context context2 = event2View.getContext();
                TextView recycler7 = (TextView) event2View.findViewById(R.id.header_text_view);
                TextView recycler8 = (TextView) event2View.findViewById(R.id.content_text_view);
                ImageView fonts3 = (ImageView) event2View.findViewById(R.id.icon_image_view);
                // The second tile repeats the first tile's steps using the event at index 1.
                CalendarEventTile detailsPresentation2 = TileCompanion.forEvent(bootstrap, (CalendarEventDetails) events2.get(1));
                Content content2 = detailsPresentation2.buildPresentation(context2);
                recycler7.setText(content2.title);
                CharSequence subtitle2 = content2.subtitle;
                boolean noSubtitle2 = subtitle2 == null || subtitle2.length() == 0;
                recycler8.setVisibility(noSubtitle2 ? 8 : 0);
                if (!noSubtitle2) {
                    recycler8.setText(subtitle2);
                }
                ImageTintHelper.setImageTintList(fonts3, ColorStateList.valueOf(detailsPresentation2.calendarColor));
                event1View.setAlpha(0.0f);
                // Both tiles are hidden before a single coroutine fades them in together on the
                // item's callback.
                event2View.setAlpha(0.0f);
                FadeInViewsContinuation fadeIns = new FadeInViewsContinuation(event1View, event2View, null);
                CoroutineLauncher.launch(items2.callback, null, 0, fadeIns, 3);
                return Unit.INSTANCE;
        }
    }
}
