/*
 * Records a labelled time range with an optional time zone shift. The constructor stores the raw
 * arguments. When adjustForZone is set, it subtracts the zone offset in effect at each endpoint,
 * so across a daylight-saving change the two bounds can shift by different amounts. startMillis,
 * the indices and strict play no part in equals or hashCode.
 */
package app.launcher;

import java.util.TimeZone;

public class TimeSpan {
  public final long startMillis;
  public final String label;
  public final int startIndex;
  public final int endIndex;
  public final boolean adjustForZone;
  public final int field;
  public final TimeZone timeZone;
  public final boolean strict;
  public final long localStart;
  public final long localEnd;
  public final int duration;

  public TimeSpan(long startMillis, String label, long start, long end, int startIndex, int endIndex, boolean adjustForZone, int field, TimeZone timeZone, boolean strict) {
    this.startMillis = startMillis;
    this.label = label;
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.adjustForZone = adjustForZone;
    this.field = field;
    this.timeZone = timeZone;
    this.strict = strict;
    long offset;
    if (this.adjustForZone) {
      // The offset is looked up at start itself; in a zone at +1 hour, a start of 3600000 becomes
      // 0.
      offset = timeZone.getOffset(start);
      start -= offset;
    }

    this.localStart = start;
    long adjustedEnd;
    if (this.adjustForZone) {
      offset = timeZone.getOffset(end);
      adjustedEnd = end - offset;
    } else {
      adjustedEnd = end;
    }

    this.localEnd = adjustedEnd;
    // duration is the span of indices, not of time; indices 3 to 7 give 4.
    this.duration = endIndex - startIndex;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof TimeSpan)) {
      return false;
    } else {
      TimeSpan other = (TimeSpan)obj;
      if (!Objects2.equals(this.label, other.label)) {
        return false;
      } else if (this.localStart != other.localStart) {
        return false;
      } else if (this.localEnd != other.localEnd) {
        return false;
      } else if (this.adjustForZone != other.adjustForZone) {
        return false;
      } else if (this.field != other.field) {
        return false;
      } else {
        // Zones are compared by their rules, not by ID, so two IDs with identical offsets count as
        // equal.
        return this.timeZone.hasSameRules(other.timeZone);
      }
    }
  }

  @Override
  public int hashCode() {
    int labelHash = this.label.hashCode();
    long bits = this.localStart;
    int startHash = (int)(bits ^ bits >>> 32);
    bits = this.localEnd;
    return ((labelHash * 31 + startHash) * 31 + (int)(bits ^ bits >>> 32)) * 31 + (this.adjustForZone ? 1231 : 1237);
  }
}
