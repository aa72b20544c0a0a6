package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

/** Kotlin's sequence operations on the files' sequences ({@link ItemIterable}). */
public final class SequenceUtils {
    // mapNotNull's filter: the items that are not null
    private static final Function1<Object, Boolean> IS_NULL = item -> item == null;

    public static ArrayList toArrayList(ItemIterable sequence) {
        ArrayList list = new ArrayList();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }

    public static List toList(ItemIterable sequence) {
        return toArrayList(sequence);
    }

    /** The items for which {@code predicate} answers true. */
    public static FlowMerge filter(ItemIterable sequence, Function1 predicate) {
        return new FlowMerge(sequence, true, predicate);
    }

    /** The first {@code count} items (Kotlin's take). */
    public static ItemIterable limit(ItemIterable sequence, Integer count) {
        return () -> SequencesKt.take(SequencesKt.asSequence(sequence.iterator()), count).iterator();
    }

    /** The items that {@code transform} maps to something other than null (Kotlin's mapNotNull). */
    public static FlowMerge transform(ItemIterable sequence, Function1 transform) {
        ItemIterable mapped = () -> SequencesKt.map(SequencesKt.asSequence(sequence.iterator()), transform).iterator();
        return new FlowMerge(mapped, false, IS_NULL);
    }
}
