/*
 * Presents one calendar event as a tile: builds its title and detail text once and caches it,
 * opens the event in a calendar app through a VIEW intent, and compares and orders tiles by their
 * event data. buildPresentation reads the event's label, times and location and formats times
 * through formatter cast to ClockWidget. The result is kept in cachedSpec, so later calls return
 * the first result unchanged. When the event's duration is positive, each tile is numbered index+1
 * of duration+1. Equality, hashing and sameEventAs depend only on the wrapped event.
 */
package app.launcher;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;

import java.util.TimeZone;

/**
 * Tile for a single calendar event.
 *
 * See: [AbstractTile]
 */
public final class CalendarEventTile extends AbstractTile {
  public final CalendarEventDetails event;
  public final long startTime;
  public final int index;
  /**
   * Null until the first buildPresentation call, then returned as is by every later call.
   */
  public Content cachedSpec;
  /**
   * Cast to ClockWidget each time a time is formatted, so it must be one for any tile that shows a
   * start or end time.
   */
  public final Bootstrap formatter;

  public static final TileCompanion Companion = new TileCompanion();

  /**
   * Copied from the event once at construction.
   */
  public final int calendarColor;

  public CalendarEventTile(Bootstrap coroutineDispatchers, CalendarEventDetails calendarEventDetails, long startTime, int index) {
    super(3, startTime);
    this.formatter = coroutineDispatchers;
    this.event = calendarEventDetails;
    this.startTime = startTime;
    this.index = index;
    this.calendarColor = calendarEventDetails.calendarColor;
  }

  /** The same tile from the clock as the container hands it out for calendar tiles (CalendarEvents). */
  public CalendarEventTile(CoroutineDispatchers coroutineDispatchers, CalendarEventDetails calendarEventDetails, long startTime, int index) {
    // The cast throws ClassCastException unless the dispatcher object is also a Bootstrap.
    this((Bootstrap) coroutineDispatchers, calendarEventDetails, startTime, index);
  }

  /** The tile of an event that fits in one day. */
  public static CalendarEventTile create(CoroutineDispatchers coroutineDispatchers, CalendarEventDetails event) {
    // Uses index 0 and the event's localStart as the tile's start time.
    return new CalendarEventTile(coroutineDispatchers, event, event.localStart, 0);
  }

  @Override
  public final int getLayoutResource() {
    return R.layout.calendar_tile_event;
  }

  public final void openInCalendar(Context context, View view) {
    // Work events only show a toast; no intent is launched.
    if (event.isWorkEvent) {
      Toast.makeText(context, R.string.cannot_open_work_events, 0).show();
      return;
    }
    Uri withAppendedId = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, event.startMillis);
    Intent data = new Intent("android.intent.action.VIEW")
        .setData(withAppendedId);
    TimeZone timeZone = event.timeZone;
    long localStart = event.localStart;
    boolean adjustForZone = event.adjustForZone;
    // Times of such events are shifted by the event's zone offset
    long beginTime = adjustForZone ? localStart + (long) timeZone.getOffset(localStart) : localStart;
    long endTime = event.localEnd;
    // The end is shifted by the zone offset in effect at the end time itself, so it can differ
    // from the offset used for the begin time across a daylight-saving change.
    if (adjustForZone) {
      endTime += (long) timeZone.getOffset(endTime);
    }
    // The allDay extra is added only for zone-adjusted events; other events pass only their times.
    if (adjustForZone) {
      data.putExtra("allDay", 1);
    }
    data.putExtra("beginTime", beginTime);
    data.putExtra("endTime", endTime);
    ActivityLauncher.launch(data, context, view);
  }

  @Override
  public final int compareTo(Object obj) {
    // Throws ClassCastException if obj is not an AbstractTile.
    return compareEvents((AbstractTile) obj);
  }

  @Override
  public final boolean equals(Object other) {
    // Only the wrapped event is compared, so tiles with different index or startTime but the same
    // event are equal.
    if (other instanceof CalendarEventTile) {
      CalendarEventTile calendarEventTile = (CalendarEventTile) other;
      if (calendarEventTile instanceof CalendarEventTile) {
        return Objects2.equal(this.event, calendarEventTile.event);
      }
    }
    return false;
  }

  @Override
  public final boolean hasSameStart(Object q) {
    AbstractTile other = (AbstractTile)q;
    if (other instanceof CalendarEventTile) {
      return event.startMillis == ((CalendarEventTile)other).event.startMillis;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Matches equals by hashing only the event.
    return event.hashCode();
  }

  @Override
  public final Content buildPresentation(Context context) {
    CharSequence title;
    if (cachedSpec != null) {
      return cachedSpec;
    }
    boolean adjustForZone = event.adjustForZone;
    boolean showHelp = event.showHelp;
    long localEnd = event.localEnd;
    long localStart = event.localStart;
    title = event.label;
    int duration = event.duration;
    Long endValue = null;
    Long startValue = null;
    // Example: duration 2 and index 1 give "Lunch (2/3)" with no times; index 0 shows the start
    // and index 2 shows the end. Zone-adjusted events never show times.
    if (duration > 0) {
      String numbered = title +
          " (" +
          (index + 1) +
          "/" +
          (duration + 1) +
          ")";
      if (!adjustForZone && index == 0) {
        startValue = Long.valueOf(localStart);
      }
      if (!adjustForZone && index == duration) {
        endValue = Long.valueOf(localEnd);
      }
      title = numbered;
    } else {
      if (!adjustForZone) {
        startValue = Long.valueOf(localStart);
      }
      if (!adjustForZone) {
        endValue = Long.valueOf(localEnd);
      }
    }
    boolean isWorkEvent = event.isWorkEvent;
    CharSequence titleText = title;
    // Each icon is a "?" covered by an image span, and a narrow no-break space separates the icons
    // from the title.
    if (showHelp || isWorkEvent) {
      SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
      if (showHelp) {
        titleBuilder.append("?", new CenteredImageSpan(DrawableLoader.load(context, R.drawable.ic_ip_act_help), 1.8f, true), 0);
      }
      if (isWorkEvent) {
        titleBuilder.append("?", new CenteredImageSpan(DrawableLoader.load(context, R.drawable.ic_ip_act_briefcase), 1.8f, true), 0);
      }
      titleBuilder.append('\u202f');
      titleBuilder.append(title);
      titleText = titleBuilder;
    }
    String location = event.location;
    boolean isNullOrEmpty = StringUtils.isNullOrEmpty(location);
    SpannableStringBuilder details = null;
    // details stays null when there is no time and no location to show.
    if (startValue != null || endValue != null || !isNullOrEmpty) {
      details = new SpannableStringBuilder();
      // With only a start, the start is shown; with only an end, the "until" string is used; with
      // both, they are joined by an en dash.
      if (startValue == null || endValue == null) {
        if (startValue != null) {
          details.append(((ClockWidget)formatter).formatMillis(startValue));
        } else if (endValue != null) {
          details.append(context.getString(R.string.calendar_event_until, ((ClockWidget)formatter).formatMillis(endValue)));
        }
      } else {
        details.append(((ClockWidget)formatter).formatMillis(startValue));
        details.append("\u2013");
        details.append(((ClockWidget)formatter).formatMillis(endValue));
      }
      // Relative time is added only when the start is known.
      if (startValue != null) {
        RelativeTimeText relativeTime = new RelativeTimeText(context, startValue.longValue(), false, 12);
        details.append(" \u2022 ");
        details.append(relativeTime.relativeText());
      }
      // The location goes on its own line after a location icon.
      if (!isNullOrEmpty) {
        details.append('\n');
        details.append("?", new CenteredImageSpan(DrawableLoader.load(context, R.drawable.ic_ip_act_location), 1.8f, true), 0);
        details.append('\u202f');
        details.append(location);
      }
    }
    cachedSpec = new Content(titleText, details);
    return cachedSpec;
  }

  @Override
  public final boolean sameEventAs(Object q) {
    // Throws ClassCastException for a non-tile and IllegalArgumentException for any tile of
    // another type.
    AbstractTile other = (AbstractTile) q;
    if (!(other instanceof CalendarEventTile)) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    return Objects2.equal(event, ((CalendarEventTile) other).event);
  }

  @Override
  public final int compareEvents(AbstractTile other) {
    // The base ordering decides first; the event fields below only break its ties.
    int i = super.compareEvents(other);
    if (i != 0) {
      return i;
    }
    if (!(other instanceof CalendarEventTile)) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    // Negated so zone-adjusted events sort first: true versus false gives Boolean.compare 1,
    // negated to -1.
    int compare = -Boolean.compare(event.adjustForZone, ((CalendarEventTile) other).event.adjustForZone);
    if (compare != 0) {
      return compare;
    }
    // Ties are then broken by localStart, then localEnd, then startMillis.
    int compare2 = Objects2.compareLong(event.localStart, ((CalendarEventTile) other).event.localStart);
    if (compare2 != 0) {
      return compare2;
    }
    int compare3 = Objects2.compareLong(event.localEnd, ((CalendarEventTile) other).event.localEnd);
    if (compare3 != 0) {
      return compare3;
    }
    return Objects2.compareLong(event.startMillis, ((CalendarEventTile) other).event.startMillis);
  }
}
