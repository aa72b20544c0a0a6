/*
 * The constructor reads the Oc rows in the lookback window whose flags have value 4 set and
 * derives two results from them. lastSession holds the item of the newest row, but only if that
 * row is recent. results holds per-item scores. Each row adds a weight to its item's running sum,
 * keyed by FeedKey; the weight is taken from a sampled curve at the position where the row's date
 * falls in the window. The sums are then wrapped as DateRangePair values and passed through a
 * sequence chain that also uses itemSource.
 */
package app.launcher;

import android.database.Cursor;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlaytimeStatistics {
    public static final PlaytimeCompanion Companion = new PlaytimeCompanion();
    /**
     * A single static instance shared by every PlaytimeStatistics, passed to each SampledCurve
     * built here.
     */
    public static final ActionHandler2 SAMPLES = new ActionHandler2(3);
    /**
     * Null unless there are rows and the newest one is recent; in that case it holds whatever
     * findItem returns for that row's FeedKey.
     */
    public final IconTarget lastSession;
    /**
     * Filled once, at the end of the constructor, in the order the sequence chain yields.
     */
    public final ArrayList results = new ArrayList();

    public PlaytimeStatistics(Database database, EmptyMarker itemSource) {
        List list;
        IconTarget iconTarget;
        long currentTimeMillis = System.currentTimeMillis();
        // 14 days back
        long startAtMillis = currentTimeMillis - 1209600000L;
        Job2 ocDao = database.getOcDao();
        // Throws NullPointerException here if getOcDao returned null, before any query is built.
        ocDao.getClass();
        // Both placeholders are inclusive bounds under BETWEEN. Ascending date order makes the
        // last row the newest, which the lastSession check depends on.
        DatabaseQuery statement = DatabaseQuery.create("\n        SELECT * FROM Oc\n        WHERE (date BETWEEN (?) AND (?))\n            AND (flags & 4 != 0)\n        ORDER BY date ASC\n        ", 2);
        statement.bindLong(1, startAtMillis);
        statement.bindLong(2, currentTimeMillis);
        SqlDatabase roomDatabase = ocDao.database;
        roomDatabase.open();
        Cursor queryResult = roomDatabase.rawQuery(statement, null);
        TimestampValue[] timestampValueArray;
        try {
            // Column indices are looked up by name once, outside the row loop.
            int dateColumn = CursorUtil.columnIndex(queryResult, "date");
            int timeZoneOffsetColumn = CursorUtil.columnIndex(queryResult, "time_zone_offset");
            int durationColumn = CursorUtil.columnIndex(queryResult, "duration");
            int flagsColumn = CursorUtil.columnIndex(queryResult, "flags");
            int itemIdColumn = CursorUtil.columnIndex(queryResult, "item_id");
            int kindColumn = CursorUtil.columnIndex(queryResult, "item_type");
            // The array is sized from the cursor's row count and filled in cursor order.
            timestampValueArray = new TimestampValue[queryResult.getCount()];
            int index = 0;
            while (queryResult.moveToNext()) {
                long timestamp = queryResult.getLong(dateColumn);
                int timeZoneOffset = queryResult.getInt(timeZoneOffsetColumn);
                int duration = queryResult.getInt(durationColumn);
                int flags = queryResult.getInt(flagsColumn);
                int itemId = queryResult.getInt(itemIdColumn);
                int itemKind = queryResult.getInt(kindColumn);
                FeedKey interfaceId = new FeedKey(itemId, itemKind);
                TimestampValue timestampValue = new TimestampValue(timestamp, timeZoneOffset, duration, interfaceId, flags);
                timestampValueArray[index] = timestampValue;
                index++;
            }
        } finally {
            queryResult.close();
            statement.release();
        }
        list = ArrayUtils.toList(timestampValueArray);
        // Only the newest row is considered; an empty result gives null.
        TimestampValue timestampValue = list.isEmpty() ? null : (TimestampValue) list.get(list.size() - 1);
        if (timestampValue != null) {
            long timestamp = timestampValue.timestamp;
            // only an entry from the last 15 minutes counts
            if (timestamp <= currentTimeMillis - 900000L) {
                timestampValue = null;
            }
            if (timestampValue != null) {
                iconTarget = ((ItemRepository) itemSource).findItem(timestampValue.interfaceId, true);
            } else {
                iconTarget = null;
            }
        } else {
            iconTarget = null;
        }
        this.lastSession = iconTarget;
        // The window length in milliseconds. Dividing by it turns each date into a fraction from 0
        // to 1, since BETWEEN keeps every date inside the window.
        long width = currentTimeMillis - startAtMillis;
        LinkedHashMap minutesMap = new LinkedHashMap();
        SampledCurve pdf = new SampledCurve(56, SAMPLES);
        for (TimestampValue s : (List<TimestampValue>) list) {
            long timestamp = s.timestamp;
            // Example: a row dated exactly halfway through the window gives d = 0.5, so index =
            // (int)(0.5 * samples.length).
            double d = (double)(timestamp - startAtMillis) / width;
            double[] dArray = pdf.samples;
            int index = (int)(dArray.length * d);
            double value = 0.0;
            // A row dated exactly now gives d = 1 and index = samples.length, which lands in the
            // upper clamp that reads samples[pdf.size].
            if (index >= 0) {
                int position = pdf.size;
                if (index >= position) {
                    value = dArray[pdf.size];
                } else {
                    value = dArray[index];
                }
            } else {
                value = dArray[0];
            }
            FeedKey interfaceId = s.interfaceId;
            // Weights accumulate per item: two rows of one item that read samples 0.2 and 0.3 give
            // 0.5. The LinkedHashMap keeps items in the order of their oldest row.
            Double pdfValue = (Double)minutesMap.get(interfaceId);
            if (pdfValue != null) {
                value += pdfValue;
            }
            Double newValue = value;
            minutesMap.put(interfaceId, newValue);
        }
        ArrayList out = this.results;
        int size = minutesMap.size();
        List list_ = CollectionUtils.EMPTY_LIST;
        // An empty map yields the shared empty list, and a single entry yields a singleton list;
        // otherwise the result is a presized ArrayList. Each entry becomes a DateRangePair of the
        // item key and its summed weight.
        if (size != 0) {
            Iterator it = minutesMap.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!it.hasNext()) {
                    list_ = Collections.singletonList(new DateRangePair(entry.getKey(), entry.getValue()));
                } else {
                    ArrayList destination = new ArrayList(minutesMap.size());
                    destination.add(new DateRangePair(entry.getKey(), entry.getValue()));
                    do {
                        Map.Entry me = (Map.Entry) it.next();
                        destination.add(new DateRangePair(me.getKey(), me.getValue()));
                    } while (it.hasNext());
                    list_ = destination;
                }
            }
        }
        Iterable iterable = list_;
        IterableTransform source = new IterableTransform(0, iterable);
        ActionHandler2 filter = new ActionHandler2(2);
        FlowMerge filtered = new FlowMerge(source, true, filter);
        SortComparator comparator = new SortComparator(25);
        FlowMerge mapped = SequenceUtils.transform(new IterableSequence(filtered, 3, comparator),
                new UiActionLambda(3, itemSource));
        // FlowIterator drains the whole chain, and each element it yields is appended to results.
        FlowIterator iterator = new FlowIterator(mapped);
        while (iterator.hasNext()) {
            out.add(iterator.next());
        }
    }
}
