/*
 * Reports a timeline with exactly one window and one period, both flagged as placeholders. Every
 * index and uid lookup resolves to that single entry or fails. Times are left at Long.MIN_VALUE +
 * 1, which the code marks as unset.
 */
package app.launcher;

/**
 * A placeholder timeline with just one window and one period.
 */
public final class SingleWindowTimeline extends PlaybackTimeline {

  public final MediaItemData mediaItem;

  public SingleWindowTimeline(MediaItemData mediaItem) {
    this.mediaItem = mediaItem;
  }

  @Override public final PeriodInfo getPeriod(int periodIndex,
          PeriodInfo period,
          boolean setIds) {
    // Ids are filled only when setIds is true; otherwise the reused period's id and uid are
    // cleared.
    Integer id = setIds ? Integer.valueOf(0) : null;
    Object uid = setIds ? PeriodIds.DEFAULT_UID : null;
    period.id = id;
    period.uid = uid;
    period.windowIndex = 0;
    // unset duration
    period.durationUs = -9223372036854775807L;
    period.positionInWindowUs = 0L;
    period.adState = PeriodFlag.NONE;
    period.isPlaceholder = true;
    return period;
  }

  @Override public final int getWindowCount() {
    return 1;
  }

  @Override public final Object getUidOfPeriod(int periodIndex) {
    return PeriodIds.DEFAULT_UID;
  }

  @Override public final WindowInfo getWindow(int windowIndex,
          WindowInfo window,
          long defaultPositionProjectionUs) {
    // The window wraps mediaItem, and every duration and position field except the two zero
    // offsets gets the same unset marker.
    window.set(mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
        false, true, null, 0L, -9223372036854775807L, 0, 0L);
    window.isPlaceholder = true;
    return window;
  }

  @Override public final int getIndexOfPeriod(Object uid) {
    // Uses reference equality, so only the shared DEFAULT_UID object finds period 0, and an equal
    // but distinct object gets -1.
    return uid == PeriodIds.DEFAULT_UID ? 0 : -1;
  }

  @Override public final int getPeriodCount() {
    return 1;
  }
}
