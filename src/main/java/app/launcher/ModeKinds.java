package app.launcher;

/** The seven mode kinds, by ordinal; ModeSwitchMap maps them to switch cases. */
public final class ModeKinds {
    public static final int[] VALUES = {0, 1, 2, 3, 4, 5, 6};

    private ModeKinds() {
    }
}
