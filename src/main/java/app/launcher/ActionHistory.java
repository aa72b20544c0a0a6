/*
 * Keeps per-index state for one key: two bit sets, the newest time in seconds per index, and a
 * list of second stamps per index. The second constructor rebuilds this from saved data, seeding
 * each list with that index's single stored time. record then folds each event into these maps,
 * and the controller's filter decides whether stamps are de-duplicated.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class ActionHistory {

    public final ToggleState owner;
    public final String key;
    public final boolean isNew;
    public final BitSet flags, values;
    /**
     * Largest seconds value seen per index; record replaces it only with a strictly greater one.
     */
    public final SparseMap<Long> latestTimes;
    public final SparseMap<List<Long>> history;
    public HistoryConfig config;

    /**
     * Creates an empty history for the given key.
     */
    public ActionHistory(ToggleState owner, String key) {
        this.owner = owner;
        this.key = key;
        isNew = true;
        flags = new BitSet();
        values = new BitSet();
        latestTimes = new SparseMap<>(0);
        history = new SparseMap<>(0);
    }

    /**
     * Restores saved state: flags, values and latest times are kept as passed, and isNew is false.
     */
    public ActionHistory(ToggleState owner, String key, HistoryConfig config, BitSet flags, BitSet values,
                  SparseMap<Long> latestTimes, SparseMap<Long> times) {
        this.owner = owner;
        this.key = key;
        this.flags = flags;
        this.values = values;
        this.latestTimes = latestTimes;

        history = new SparseMap<>(0);
        // Each saved time becomes a one-element list so that record can append to it later.
        for (Integer index : times.keySet()) {
            final List<Long> entries = new ArrayList<>();
            entries.add(times.get(index));
            history.put(index, entries);
        }

        isNew = false;
        this.config = config;
    }

    /**
     * The index comes from the subject, cast by kind: kind 0 means an AppEntry, any other kind an
     * ItemEntry. A null field in the event leaves the matching state untouched.
     */
    public final void record(HistoryEvent event) {
        final boolean isAppEntry = event.kind == 0;
        final int index = isAppEntry ? ((AppEntry) event.subject).getIndex()
                : ((ItemEntry) event.subject).getIndex();
        if (event.value != null) {
            values.set(index, event.value);
        }
        if (event.flag != null) {
            flags.set(index, event.flag);
        }
        if (event.timeMillis != null) {
            final Long latestTime = latestTimes.get(index);
            // Milliseconds truncate to whole seconds, so 1500 ms gives 1; an equal value keeps the
            // stored one.
            final long seconds = event.timeMillis / 1000L;
            if (latestTime == null || seconds > latestTime) {
                latestTimes.put(index, seconds);
            }
        }
        if (event.timestamp != null) {
            List<Long> currentHistory = history.get(index);
            if (currentHistory == null) {
                currentHistory = new ArrayList<>();
                history.put(index, currentHistory);
            }

            /* entries other than app entries start a fresh history */
            final boolean itemInvalidated = event.kind != 0;
            if (itemInvalidated) {
                currentHistory.clear();
            }
            Guard.check();
            // When the filter matches, an app entry that asks for a reset also drops its earlier
            // stamps.
            if (((LauncherController) owner.controller).filter.matches(key, ItemKeys.DEFAULT)
                    && isAppEntry && ((AppEntry) event.subject).shouldReset()) {
                currentHistory.clear();
            }

            Guard.check();
            // With a matching filter a stamp is added only if it is absent; otherwise duplicates
            // accumulate.
            if (((LauncherController) owner.controller).filter.matches(key, ItemKeys.DEFAULT)) {
                final long dayStamp = event.timestamp / 1000L;
                if (!currentHistory.contains(dayStamp)) {
                    currentHistory.add(dayStamp);
                }
            } else {
                currentHistory.add(event.timestamp / 1000L);
            }
        }

    }
}
