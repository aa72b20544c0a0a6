/*
 * Pairs an IconTarget with an AggregatedAppUseSession as a value object with field-based equality,
 * hashing and text form.
 */
package app.launcher;

public final class AppUse {
    public final IconTarget itemInfo;
    public final AggregatedAppUseSession aggregatedSession;

    public AppUse(final IconTarget itemInfo, final AggregatedAppUseSession aggregatedSession) {
        this.itemInfo = itemInfo;
        this.aggregatedSession = aggregatedSession;
    }

    @Override
    public final boolean equals(final Object other) {
        boolean result;
        // Identity and matching fields both end in true; the labeled break jumps to the final
        // true. Every other case returns false.
        fieldsEqual: {
            if(this != other) {
                if(other instanceof AppUse) {
                    AppUse otherUse = (AppUse)other;
                    if(Objects2.equal(this.itemInfo, otherUse.itemInfo) && Objects2.equal(this.aggregatedSession, otherUse.aggregatedSession)) {
                        break fieldsEqual;
                    }
                }

                result = false;
                return result;
            }

            result = true;
            return result;
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: a component hash of 5 and a session hash of 2 give 5 * 31 + 2 = 157. A null
        // itemInfo, componentKey or session throws NullPointerException here.
        return this.itemInfo.componentKey.computeHash() * 31 + this.aggregatedSession.hashCode();
    }

    @Override
    public final String toString() {
        return "AppUse(itemInfo=" + this.itemInfo + ", aggregatedSession=" + this.aggregatedSession + ")";
    }
}
