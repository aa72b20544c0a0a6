/*
 * Runs one search step as a coroutine body: invoke builds a fresh copy through create and runs
 * invokeSuspend at once. The step reads the query, text source, index and previous result from the
 * shared owner and returns a SearchResult. That result's flag is true only after fuzzy matching,
 * which lets a later, longer query refine it. Empty and one-character queries return false so they
 * are never reused.
 */
package app.launcher;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

/**
 * Searches the item index for the current query. A one-character query is matched by first
 * character; longer queries are fuzzy-matched, reusing the previous result when the query
 * extends it.
 */
public final class SuggestionLookupContinuation extends SuspendBlock
        implements ScopedAction {

    public final SuggestionQuery owner;

    public SuggestionLookupContinuation(
            SuggestionQuery owner,
            Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SuggestionLookupContinuation(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast but passed on only as create's value, which create ignores, so any
        // TaskScope works the same.
        TaskScope taskScope = (TaskScope) scope;
        return ((SuggestionLookupContinuation) this.create(
                (Continuation) completion,
                taskScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwIfFailure(result);

        String rawQuery = (String) this.owner.query;
        String displayQuery = ((LabelIndexer) (Defaults) this.owner.textSource)
                .transliterate(rawQuery, false);
        // A null transliteration counts as an empty query, so the next check returns an empty,
        // non-reusable result.
        if (displayQuery == null) {
            displayQuery = "";
        }

        List matches = CollectionUtils.EMPTY_LIST;
        if (displayQuery.length() == 0) {
            return new SearchResult(displayQuery, matches, false);
        }

        String lookup = displayQuery;
        ItemIndex index = (ItemIndex) this.owner.index;

        // One character: keep the items whose text starts with it.
        if (lookup.length() == 1) {
            char q0 = TextUtils2.singleChar(lookup);

            LinkedHashSet seen = new LinkedHashSet<>();
            Iterable viewItems = (Iterable) index.items;
            IterableTransform transform = new IterableTransform(0, viewItems);
            TaskDispatcher2 dispatcher = new TaskDispatcher2(5);
            int mapNotNullUnused = SequenceDefaults.MODE;
            FlowMerge results = SequenceUtils.filter(
                    new IterableSequence(transform, dispatcher),
                    new FirstCharFilter(q0, seen));
            QueryComparator comparator = new QueryComparator(3, lookup);

            ArrayList resultList = SequenceUtils.toArrayList(results);
            // The comparator receives the query, so the order depends on the query and not only on
            // index order.
            ListSorts.sortWith(resultList, comparator);
            Iterator iterator = resultList.iterator();
            // If nothing matched, matches stays the shared empty list; one match becomes a
            // singleton list; two or more are copied into a new ArrayList.
            if (iterator.hasNext()) {
                Object first = iterator.next();
                if (!iterator.hasNext()) {
                    matches = Collections.singletonList(first);
                } else {
                    ArrayList copy = new ArrayList<>();
                    matches = copy;
                    copy.add(first);
                    while (iterator.hasNext()) {
                        copy.add(iterator.next());
                    }
                }
            }
            return new SearchResult(lookup, matches, false);
        }

        // Allowed error grows with the query length: 0 up to 3, 1 up to 8, else 2.
        int queryLength = lookup.length();
        int cachedClass = 2;
        // With a length of at least 2 here: "cal" gives class 0, "calendar" (8) gives 1 and
        // "calculator" (10) gives 2.
        int queryClass = (queryLength <= 3) ? 0
                : (lookup.length() <= 8) ? 1
                : 2;

        ArrayList tokens = new ArrayList<>();
        ArrayList queryTokens = CodePoints.toTokens(lookup);
        SearchResult cachedResult = (SearchResult) this.owner.currentResult;

        // The query extends the previous one: refine the previous matches only.
        if (cachedResult != null && cachedResult.indexedItems) {
            String cachedQuery = cachedResult.search;
            if (TextMatching.startsWith(lookup, cachedQuery, false)) {
                if (cachedQuery.length() <= 3) {
                    cachedClass = 0;
                } else if (cachedQuery.length() <= 8) {
                    cachedClass = 1;
                }

                // Reuse only when the new query allows no more error than the cached one. A looser
                // search could match items that the stricter one dropped. For example, cached
                // "cal" (class 0) followed by "calc" (class 1) forces a full scan. Cached "calen"
                // followed by "calend" (both class 1) refines the cached list.
                if (queryClass <= cachedClass) {
                    List cachedItems = cachedResult.matches;
                    int size = cachedItems.size();
                    ArrayList flatMapped = new ArrayList<>(size);
                    for (IndexedEntry entry : (List<IndexedEntry>) cachedItems) {
                        // Each word-start offset in the label is tried as a match anchor; the
                        // label's code points are rebuilt into tokens for every offset.
                        for (Number number : (List<Number>) entry.label.wordStarts.getValue()) {
                            int offset = number.intValue();
                            String entryLabel = entry.label.text();
                            tokens.clear();
                            int cp;
                            // codePointAt and charCount step over surrogate pairs as one token, so
                            // offsets and tokens stay aligned for characters outside the BMP.
                            for (int i = 0; i < entryLabel.length(); i += Character.charCount(cp)) {
                                cp = Character.codePointAt(entryLabel, i);
                                tokens.add(new CodePointToken(cp));
                            }
                            FuzzyMatch fm = FuzzyMatcher.match(queryTokens, tokens,
                                    offset, queryClass);
                            if (fm != null) {
                                flatMapped.add(new RankedEntry(entry, fm, lookup));
                                // The first offset that matches ranks the entry and moves on to
                                // the next entry, so each cached entry is ranked at most once.
                                break;
                            }
                        }
                    }
                    // RankedEntry's natural order sets the display order; after sorting, only the
                    // entries are kept.
                    ListSorts.sortNaturally(flatMapped);
                    int capacity = IterableSizes.sizeOf(flatMapped, 10);
                    ArrayList displayList = new ArrayList<>(capacity);
                    for (RankedEntry ranked : (ArrayList<RankedEntry>) flatMapped) {
                        displayList.add(ranked.entry);
                    }
                    return new SearchResult(lookup, displayList, true);
                }
            }
        }

        // Full index scan, one match per key.
        Set seen = new LinkedHashSet<>();
        Iterable viewItems = (Iterable) index.items;
        IterableTransform transform = new IterableTransform(0, viewItems);
        TaskDispatcher2 dispatcher = new TaskDispatcher2(5);
        int mapNotNullUnused = SequenceDefaults.MODE;
        List distinctBuf = SequenceUtils.toList(new IterableSequence(transform, dispatcher));

        int sortedFlatSize = distinctBuf.size();
        ArrayList sortedFlat = new ArrayList<>(sortedFlatSize);
        for (IndexedEntry entry : (List<IndexedEntry>) distinctBuf) {
            for (Number number : (List<Number>) entry.label.wordStarts.getValue()) {
                int offset = number.intValue();
                String entryLabel = entry.label.text();
                tokens.clear();
                int cp;
                for (int i = 0; i < entryLabel.length(); i += Character.charCount(cp)) {
                    cp = Character.codePointAt(entryLabel, i);
                    tokens.add(new CodePointToken(cp));
                }
                FuzzyMatch fm = FuzzyMatcher.match(queryTokens, tokens, offset, queryClass);
                if (fm != null) {
                    String key = entry.key;
                    // Only the first entry to match for a given key is kept; a later entry with
                    // the same key matches but is skipped, and its loop goes on to the next
                    // offset.
                    if (!seen.contains(key)) {
                        seen.add(key);
                        sortedFlat.add(new RankedEntry(entry, fm, lookup));
                        break;
                    }
                }
            }
        }

        ListSorts.sortNaturally(sortedFlat);
        int capacity = IterableSizes.sizeOf(sortedFlat, 10);
        ArrayList truncated = new ArrayList<>(capacity);
        for (RankedEntry ranked : (ArrayList<RankedEntry>) sortedFlat) {
            truncated.add(ranked.entry);
        }

        // True marks the result as fuzzy-matched, so a query that extends this one may refine it
        // instead of scanning the whole index.
        return new SearchResult(lookup, truncated, true);
    }
}
