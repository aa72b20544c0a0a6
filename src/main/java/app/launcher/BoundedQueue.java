/*
 * A single Comparator that applies one of many unrelated orderings, picked by the integer passed
 * to the constructor. Each numbered case casts both arguments to its own element type and compares
 * selected fields, so a sorter must pass only elements of the type that case expects, or a
 * ClassCastException is thrown. Cases 9 and 12 build new instances with codes 11 and 12 to pick
 * and compare the best entry of each list. Any code outside 0 to 25 falls through to an ascending
 * time ordering of TimestampedRecord values.
 */
package app.launcher;

import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;
import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class BoundedQueue implements Comparator {
    /**
     * Fixed at construction and read on every compare call; it alone decides which ordering and
     * which element types apply.
     */
    public final int type;

    public BoundedQueue(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.type) {
            case 0: {
                PriorityEntry entry = (PriorityEntry) first;
                PriorityEntry otherEntry = (PriorityEntry) second;
                // Higher priority sorts first: priorities 5 and 2 give 2 - 5 = -3, so the entry
                // with 5 comes before.
                return otherEntry.priority - entry.priority;
            }
            case 1: {
                NamedOrder entry = (NamedOrder) first;
                NamedOrder otherEntry = (NamedOrder) second;
                int order = entry.order;
                int otherOrder = otherEntry.order;
                // Ascending by order value, with equal orders broken by natural String order of
                // the names.
                int result = Integer.compare(order, otherOrder);
                if (result != 0) {
                    return result;
                }
                return entry.name.compareTo(otherEntry.name);
            }
            case 2: {
                WeightedItem item = (WeightedItem) first;
                WeightedItem otherItem = (WeightedItem) second;
                int otherWeight = otherItem.weight;
                int weight = item.weight;
                // Arguments are swapped, so heavier items sort first.
                return Integer.compare(otherWeight, weight);
            }
            case 3: {
                File file = (File) first;
                File file2 = (File) second;
                long modified2 = file2.lastModified();
                long modified = file.lastModified();
                // Most recently modified file first; a file whose lastModified is 0 sorts last.
                return Long.compare(modified2, modified);
            }
            case 4: {
                File file = (File) first;
                File file2 = (File) second;
                String name2 = file2.getName();
                String name = file.getName();
                // Reverse lexicographic order of file names, so "b.txt" precedes "a.txt".
                return name2.compareTo(name);
            }
            case 5: {
                File file = (File) first;
                File file2 = (File) second;
                String name = file.getName();
                String name2 = file2.getName();
                int length = ReportSink.PREFIX_LENGTH;
                // Only the first PREFIX_LENGTH characters are compared, so names sharing that
                // prefix compare equal. A name shorter than PREFIX_LENGTH makes substring throw
                // StringIndexOutOfBoundsException.
                String prefix = name.substring(0, length);
                String prefix2 = name2.substring(0, length);
                return prefix.compareTo(prefix2);
            }
            case 6: {
                Integer value = (Integer) first;
                Integer otherValue = (Integer) second;
                // -1 sorts before every other value
                if (value == -1) {
                    if (otherValue != -1) return -1;
                    return 0;
                }
                // Two values other than -1 sort ascending; when only the second is -1 the result
                // is 1, so 3 versus -1 puts -1 first.
                if (otherValue != -1) return value - otherValue;
                return 1;
            }
            case 7: {
                List list = (List) first;
                List otherList = (List) second;
                // Lists are ordered by the position of their first element alone; an empty list
                // makes get(0) throw.
                PositionedItem item = (PositionedItem) list.get(0);
                PositionedItem otherItem = (PositionedItem) otherList.get(0);
                int position = item.position;
                int otherPosition = otherItem.position;
                return Integer.compare(position, otherPosition);
            }
            case 8: {
                List list = (List) first;
                List otherList = (List) second;
                // Each list is represented by its maximum under ScoredItem's natural ordering;
                // Collections.max throws NoSuchElementException on an empty list.
                ScoredItem best = (ScoredItem) Collections.max(list);
                ScoredItem otherBest = (ScoredItem) Collections.max(otherList);
                return best.compareScore(otherBest);
            }
            case 9: {
                List list = (List) first;
                List otherList = (List) second;
                // The best entry of each list under ordering 11 is compared first. If that ties,
                // the shorter list sorts first, and if sizes also match, the best entries under
                // ordering 12 are compared with ordering 12.
                int bestResult = CandidateEntry.compareEntries((CandidateEntry) Collections.max(list, new BoundedQueue(11)), (CandidateEntry) Collections.max(otherList, new BoundedQueue(11)));
                return ComparisonChain.start().compare(bestResult, 0)
                        .compare(list.size(), otherList.size())
                        .compare((CandidateEntry) Collections.max(list, new BoundedQueue(12)),
                                (CandidateEntry) Collections.max(otherList, new BoundedQueue(12)),
                                new BoundedQueue(12))
                        .result();
            }
            case 10: {
                List list = (List) first;
                List otherList = (List) second;
                ListEntry entry = (ListEntry) list.get(0);
                ListEntry otherEntry = (ListEntry) otherList.get(0);
                return entry.compareOrder(otherEntry);
            }
            case 11: {
                CandidateEntry entry = (CandidateEntry) first;
                CandidateEntry otherEntry = (CandidateEntry) second;
                return CandidateEntry.compareEntries(entry, otherEntry);
            }
            case 12: {
                CandidateEntry entry = (CandidateEntry) first;
                CandidateEntry otherEntry = (CandidateEntry) second;
                // The direction comes from the first entry only and is applied to both keys of
                // both entries: natural order only when that entry is both sortable and ascending,
                // reversed otherwise.
                Ordering order = entry.sortable && entry.ascending ? Ordering.natural() : Ordering.natural().reverse();
                ComparisonChain steps = ComparisonChain.start();
                // Throws NullPointerException when the first entry has no source, even though
                // source plays no part in the result.
                Objects.requireNonNull(entry.source);
                return steps.compare(entry.primaryKey, otherEntry.primaryKey, order)
                        .compare(entry.secondaryKey, otherEntry.secondaryKey, order)
                        .result();
            }
            case 13: {
                AlertCollection alertCollection = (AlertCollection) first;
                AlertCollection alertCollection2 = (AlertCollection) second;
                // Ties on rank are broken so that the urgent collection comes first: urgent true
                // against false gives Boolean.compare(false, true) = -1.
                int result = Objects2.compareValues(alertCollection.rank, alertCollection2.rank);
                if (result != 0) {
                    return result;
                }
                boolean urgent = alertCollection.urgent;
                boolean urgent2 = alertCollection2.urgent;
                return Boolean.compare(urgent2, urgent);
            }
            case 14: {
                byte[] bytes = (byte[]) first;
                byte[] bytes2 = (byte[]) second;
                // shorter arrays first, equal lengths compared byte by byte
                if (bytes.length == bytes2.length) {
                    int i = 0;
                    while (i < bytes.length) {
                        byte b = bytes[i];
                        byte b2 = bytes2[i];
                        if (b != b2) {
                            return b - b2;
                        }
                        ++i;
                    }
                    return 0;
                }
                return bytes.length - bytes2.length;
            }
            case 15: {
                IconTarget target = (IconTarget) first;
                IconTarget target2 = (IconTarget) second;
                // Higher rank sorts first. Each later step runs only when every earlier one ties:
                // kind position, urgency, severity, owner name, then component id.
                int result = target2.rank - target.rank;
                if (result != 0) {
                    return result;
                }
                LinkedHashMap kindOrder = IconTarget.KIND_ORDER;
                Integer kindIndex = (Integer) kindOrder.get(target.itemKind.key);
                // A kind missing from KIND_ORDER gets Integer.MAX_VALUE and sorts after every
                // listed kind: index 2 against a missing kind gives 2 - MAX_VALUE, a negative
                // result.
                int index = kindIndex != null ? kindIndex : Integer.MAX_VALUE;
                Integer kindIndex2 = (Integer) kindOrder.get(target2.itemKind.key);
                int index2 = kindIndex2 != null ? kindIndex2 : Integer.MAX_VALUE;
                if ((result = index - index2) != 0) {
                    return result;
                }
                // Targets that are not AlertCollection count as not urgent with severity 0.
                boolean isAlert = target instanceof AlertCollection;
                boolean isAlert2 = target2 instanceof AlertCollection;
                boolean urgent = isAlert && ((AlertCollection) target).urgent;
                boolean urgent2 = isAlert2 && ((AlertCollection) target2).urgent;
                // Arguments are in direct order here, so a non-urgent target sorts before an
                // urgent one, the reverse of case 13.
                if ((result = Boolean.compare(urgent, urgent2)) != 0) {
                    return result;
                }
                int severity = isAlert ? ((AlertCollection) target).getSeverity() : 0;
                int severity2 = isAlert2 ? ((AlertCollection) target2).getSeverity() : 0;
                // Severity arguments are swapped relative to the other checks, so the two targets
                // are compared in the opposite direction from rank in case 13.
                if ((result = Objects2.compareValues(severity2, severity)) != 0) {
                    return result;
                }
                result = target.owner.getName().compareTo(target2.owner.getName());
                if (result != 0) {
                    return result;
                }
                // Final tie-break puts the larger component id first.
                result = target2.componentKey.id - target.componentKey.id;
                return result;
            }
            case 16: {
                IconTarget target = (IconTarget) first;
                IconTarget target2 = (IconTarget) second;
                // Intent info decides first; only on a tie does the whole LOW_PRIORITY ordering
                // apply.
                int result = target.intentInfo.compareWith(target2.intentInfo);
                if (result != 0) {
                    return result;
                }
                return IconTarget.LOW_PRIORITY.compare(target, target2);
            }
            case 17: {
                IconTarget target = (IconTarget) first;
                IconTarget target2 = (IconTarget) second;
                // The same tail as case 15 without the rank, kind and alert steps: intent info,
                // owner name ascending, then larger component id first.
                int result = target.intentInfo.compareWith(target2.intentInfo);
                if (result != 0) {
                    return result;
                }
                result = target.owner.getName().compareTo(target2.owner.getName());
                if (result != 0) {
                    return result;
                }
                result = target2.componentKey.id - target.componentKey.id;
                return result;
            }
            case 18: {
                IconTarget target = (IconTarget) first;
                IconTarget target2 = (IconTarget) second;
                // Ascending component id, the reverse of the tie-break in cases 15 and 17.
                int result = target.componentKey.id - target2.componentKey.id;
                return result;
            }
            case 19: {
                TimedEvent event = (TimedEvent) first;
                TimedEvent event2 = (TimedEvent) second;
                long timestamp = event.timestamp;
                long timestamp2 = event2.timestamp;
                // Earlier timestamps first; equal timestamps defer to compareDetails.
                return timestamp - timestamp2 == 0L ? event.compareDetails(event2) : (timestamp < timestamp2 ? -1 : 1);
            }
            case 20: {
                LinkSpanInfo span = (LinkSpanInfo) first;
                LinkSpanInfo linkSpanInfo = (LinkSpanInfo) second;
                int end = span.end;
                int end2 = linkSpanInfo.end;
                // Spans ending earlier sort first. For equal ends the later start wins, so a span
                // with start 5 and end 8 comes before one with start 2 and end 8.
                if (end < end2) return -1;
                if (end > end2) return 1;
                int start2 = linkSpanInfo.start;
                int start = span.start;
                return Integer.compare(start2, start);
            }
            case 21: {
                SortableNode node = (SortableNode) first;
                SortableNode node2 = (SortableNode) second;
                // Both nodes are cast further to LabeledNode and ordered by label; any other
                // SortableNode throws ClassCastException.
                return ((LabeledNode) node).label.compareTo(((LabeledNode) node2).label);
            }
            case 22: {
                IndexedValue value = (IndexedValue) first;
                IndexedValue value2 = (IndexedValue) second;
                int index = value.index;
                int index2 = value2.index;
                // Ascending by index.
                return index - index2;
            }
            case 23: {
                IndexedValue value = (IndexedValue) first;
                IndexedValue value2 = (IndexedValue) second;
                float score = value.score;
                float score2 = value2.score;
                // Ascending by score; Float.compare places NaN after every other value and -0.0
                // before 0.0.
                return Float.compare(score, score2);
            }
            case 24: {
                CountedGroup group = (CountedGroup) first;
                CountedGroup group2 = (CountedGroup) second;
                // Groups with the larger count sort first.
                return group2.count - group.count;
            }
            case 25: {
                SlotRef slotRef = (SlotRef) first;
                SlotRef slotRef2 = (SlotRef) second;
                int index = slotRef.index;
                int index2 = slotRef2.index;
                // Ascending slot index.
                return Integer.compare(index, index2);
            }
        }
        // Reached for any code outside 0 to 25, which all expect TimestampedRecord and sort by
        // ascending time.
        TimestampedRecord record = (TimestampedRecord) first;
        TimestampedRecord record2 = (TimestampedRecord) second;
        long time = record.time;
        long time2 = record2.time;
        return Long.compare(time, time2);
    }
}
