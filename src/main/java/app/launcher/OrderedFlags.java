/*
 * Orders candidates by two flags: bit 1 of the format's selection flags, and
 * FragmentUtils.shouldRetain applied to the given index.
 */
package app.launcher;

import androidx.media3.common.Format;
import com.google.common.collect.ComparisonChain;

public final class OrderedFlags implements Comparable {
    public final boolean primary;
    public final boolean secondary;

    public OrderedFlags(Format flagSet, int i) {
        this.primary = (flagSet.selectionFlags & 1) != 0;
        this.secondary = FragmentUtils.shouldRetain(i, false);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        OrderedFlags orderedFlags = (OrderedFlags) obj;
        // Booleans compare false before true, so the secondary flag decides first and the primary
        // flag breaks ties.
        return ComparisonChain.start().compare(this.secondary, orderedFlags.secondary).compare(this.primary, orderedFlags.primary).result();
    }
}
