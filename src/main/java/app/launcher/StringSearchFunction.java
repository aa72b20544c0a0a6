/*
 * Acts as a two-argument function whose behaviour is picked by kind. Kind 0 searches a character
 * sequence from a start index for the earliest place where any string in a list occurs. Kind 1
 * does the same for any char in an array. Both return a pair of match index and match length, or
 * null when nothing is found. Any other kind, which the controller constructor sets to 2, handles
 * a button click for a usage-breaker controller and returns Unit.
 */
package app.launcher;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class StringSearchFunction implements ScopedAction {
    /**
     * Fixes payload's type for invoke: a List of String for 0, a char[] for 1, and a
     * UsageBreakerController otherwise.
     */
    public final int kind;
    public final boolean ignoreCase;
    public final Object payload;

    /**
     * The payload must fit kind, or the casts in invoke throw ClassCastException.
     */
    public StringSearchFunction(Object payload, boolean ignoreCase, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.ignoreCase = ignoreCase;
    }

    /**
     * In this form ignoreCase does not mean case handling: it chooses between switching screens
     * (true) and opening the purchase screen (false).
     */
    public StringSearchFunction(boolean ignoreCase, UsageBreakerController controller) {
        this.kind = 2;
        this.ignoreCase = ignoreCase;
        this.payload = controller;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                // Earliest position at or after startAt where one of the strings occurs, as (index, match length)
                CharSequence chars = (CharSequence) arg1;
                int startAt = ((Integer) (Object) arg2).intValue();
                Collection collection = (List) payload;
                boolean ignoreCase = this.ignoreCase;
                DateRangePair pair = null;
                DateRangePair found;
                search: {
                    // With one case-sensitive string, plain indexOf gives the answer without
                    // scanning every position.
                    if (!ignoreCase && collection.size() == 1) {
                        String searchString = (String) CollectionUtils.first((Iterable) collection);
                        int result = TextUtils2.indexOf(chars, searchString, startAt, false, 4);
                        if (result >= 0) {
                            found = new DateRangePair(Integer.valueOf(result), searchString);
                        } else {
                            found = null;
                        }
                    } else {
                        // A negative start is clamped to 0. The range runs up to chars.length()
                        // inclusive, so an empty string in the list matches at startAt, and a
                        // start past the end gives an empty range and null.
                        startAt = startAt < 0 ? 0 : startAt;
                        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(startAt, chars.length());
                        int step = range.getStep();
                        int last = range.getLast();
                        if (chars instanceof String) {
                            // IntRange has step 1, so this test amounts to startAt <= last.
                            if (step > 0 && startAt <= last || step < 0 && last <= startAt) {
                                while (true) {
                                    // At each position the strings are tried in list order and the
                                    // first match wins, even if a later one is longer. For "abcd"
                                    // from 0 with ["bc","b"], position 0 fails both and position 1
                                    // matches "bc", giving (1, 2). With ["b","bc"] it gives (1,
                                    // 1).
                                    Iterator iterator = ((Iterable) collection).iterator();
                                    Object candidate;
                                    String word;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        word = (String) candidate;
                                    } while (!ignoreCase
                                            ? !word.regionMatches(0, (String) chars, startAt, word.length())
                                            : !word.regionMatches(ignoreCase, 0, (String) chars, startAt, word.length()));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        found = new DateRangePair(Integer.valueOf(startAt), matched);
                                        break search;
                                    }
                                    // Stops after checking the last position so startAt never
                                    // steps past chars.length().
                                    if (startAt == last) {
                                        break;
                                    }
                                    startAt += step;
                                }
                                found = null;
                            } else {
                                found = null;
                            }
                        } else if (step > 0 && startAt <= last || step < 0 && last <= startAt) {
                            while (true) {
                                Iterator iterator = ((Iterable) collection).iterator();
                                Object candidate;
                                String word;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    word = (String) candidate;
                                } while (!TextUtils2.regionMatches(word, 0, chars, startAt, word.length(), ignoreCase));
                                String matched = (String) candidate;
                                if (matched != null) {
                                    found = new DateRangePair(Integer.valueOf(startAt), matched);
                                    break search;
                                }
                                if (startAt == last) {
                                    break;
                                }
                                startAt += step;
                            }
                            found = null;
                        } else {
                            found = null;
                        }
                    }
                }
                if (found != null) {
                    // The (index, matched word) pair becomes (index, word length) for the caller.
                    pair = new DateRangePair(found.index, ((String) found.word).length());
                }
                return pair;
            }
            case 1: {
                // Earliest position of any of the chars, as (index, 1)
                CharSequence chars = (CharSequence) arg1;
                int startAt = ((Integer) (Object) arg2).intValue();
                char[] chars2 = (char[]) payload;
                // A single char matched, so the length is 1. A negative result means no char
                // occurs, which gives null.
                int foundAt = TextUtils2.indexOfAny(chars, chars2, startAt, ignoreCase);
                if (foundAt < 0) {
                    return null;
                }
                return new DateRangePair(Integer.valueOf(foundAt), 1);
            }
            default: {
                ThemeState contentView = (ThemeState) arg1;
                View buttonView = (View) arg2;
                boolean ignoreCase = this.ignoreCase;
                UsageBreakerController controller = (UsageBreakerController) payload;
                // True builds a category item from the session state's label and value and
                // switches the tracker's screen to it.
                if (ignoreCase) {
                    ScreenController tracker = controller.usageTracker;
                    SessionState breakerState = controller.sessionState;
                    LeisureCategoryItem breakerItem = new LeisureCategoryItem(breakerState.label, breakerState.value);
                    tracker.switchScreen(breakerItem);
                } else {
                    // False treats the controller's clock as the purchase manager and opens its
                    // purchase screen for the clicked view.
                    ProPurchaseManager billingMgr = (ProPurchaseManager) controller.clock;
                    billingMgr.openPurchaseScreen(buttonView, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
