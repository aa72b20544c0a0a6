/*
 * Immutable holder for five untyped lists, each assigned once in the constructor and exposed as a
 * public final field. The constructor stores the given references directly and accepts any of
 * them, including null.
 */
package app.launcher;

import java.util.List;

public final class IconGroups {

    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;
    public final List fifthList;

    public IconGroups(final List firstList,
                      final List secondList,
                      final List thirdList,
                      final List fourthList,
                      final List fifthList) {
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
    }
}
