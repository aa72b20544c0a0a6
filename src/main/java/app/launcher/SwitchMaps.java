package app.launcher;

/** Enum switch tables: the case number each constant's ordinal maps to. */
public final class SwitchMaps {
    public static final int[] proStatus;

    static {
        int[] table = new int[ProStatus.values().length];
        table[ProStatus.LIFETIME.ordinal()] = 1;
        table[ProStatus.SUBSCRIPTION.ordinal()] = 2;
        proStatus = table;
    }

    private SwitchMaps() {
    }
}
