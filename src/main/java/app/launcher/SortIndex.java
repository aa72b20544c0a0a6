/*
 * Orders items by section and then by position within the section, comparing sections through
 * CommonHelpers.minusOne rather than by their raw values.
 */
package app.launcher;

public final class SortIndex implements Comparable {
    public final int indexInSection;
    public final int section;

    public SortIndex(int i, int i2) {
        this.section = i;
        this.indexInSection = i2;
    }

    @Override
    public final int compareTo(Object obj) {
        // compareTo casts its argument, so comparing with a non-SortIndex throws
        // ClassCastException; a tie on section falls through to indexInSection.
        int compare = Objects2.compare(CommonHelpers.minusOne(this.section), CommonHelpers.minusOne(((SortIndex) obj).section));
        return compare == 0 ? Objects2.compare(this.indexInSection, ((SortIndex) obj).indexInSection) : compare;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SortIndex) {
            SortIndex sortIndex = (SortIndex) obj;
            if (this.section == sortIndex.section && this.indexInSection == sortIndex.indexInSection) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal instances share the same section and index, so they always get equal hashes.
        return (CommonHelpers.minusOne(this.section) * 31) + this.indexInSection;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SortIndex(section=");
        sb.append(FragmentUtils.itemTypeName(this.section));
        sb.append(", indexInSection=");
        return CommonHelpers.appendIntAndText(sb, this.indexInSection, ")");
    }
}
