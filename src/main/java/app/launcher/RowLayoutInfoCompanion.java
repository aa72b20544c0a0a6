package app.launcher;

import java.util.List;

import core.LayoutState;

/** The row layout of the home list's first feed row, as the dimensions manager asks for it. */
public final class RowLayoutInfoCompanion {
    private RowLayoutInfoCompanion() {
    }

    public static RowLayoutInfo computeRowLayout(LayoutState state, List feeds, List infos) {
        return RowLayoutHelper.computeLayout(state, feeds, infos);
    }
}
