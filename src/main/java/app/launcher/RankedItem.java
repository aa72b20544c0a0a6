/*
 * Adds an integer rank and an AlertEntry tag to a RankedBase built with 1, and extends the base
 * comparison so that base ties are settled by these fields.
 */
package app.launcher;

public class RankedItem extends RankedBase
{
    // Ordered by the base comparison, then by tag, then by rank.

    public final int rank;

    public final AlertEntry tag;

    public RankedItem( int rank_, AlertEntry tag_ )
    {
        super(1);
        rank = rank_;
        tag = tag_;
    }

    @Override
    public int compareTo(Object o)
    {
        // Throws ClassCastException when o is not a Model.
        Model c = (Model) o;
        return compareRanked(c);
    }

    @Override
    public int compareRanked(Model other)
    {
        int temp = super.compareRanked(other);
        if (temp != 0) {
            return temp;
        }

        // A tie on the base comparison with any Model that is not a RankedItem throws instead of
        // returning an order.
        if (!(other instanceof RankedItem)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        RankedItem c = (RankedItem)other;

        AlertEntry otherTag = c.tag;

        int tempTag = tag.compareTag(otherTag);
        if (tempTag != 0) {
            return tempTag;
        }

        // Reached only when base and tag both tie, so the rank decides last.
        return CommonHelpers.subtractChecked(rank, c.rank);
    }
}
