/*
 * Builds a lookup table used when switching over ActionType values: each slot is indexed by a
 * constant's ordinal and holds the case number that constant selects. The class loader runs the
 * static block once, filling the table before the public field can be read. Each store sits in its
 * own try block, so a NoSuchFieldError there skips only that entry and the rest of the table is
 * still built.
 */
package app.launcher;

public abstract class ActionTypeHolder {
    // Maps ActionType ordinals to the case numbers of switch statements over it.
    public static final int[] $SwitchMap$app$launcher$ActionType;

    static {
        // The array is sized to the number of ActionType2 constants. Slots not written below stay
        // 0, and no case uses 0 because the case numbers run from 1 to 39.
        int[] map = new int[ActionType2.values().length];
        try {
            // Example: a constant with ordinal 12 reads map[12] == 1 and so takes the first case.
            // A constant with ordinal 0 is never written and reads 0.
            map[12] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[7] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[8] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[10] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[11] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[15] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[38] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[29] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // The assignments are in case order, not ordinal order, which is why the indexes jump
            // around (38, 29, 6, 13…). Each case number from 1 to 39 appears exactly once.
            map[6] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[13] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[17] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[19] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[28] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[30] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            map[27] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[21] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[22] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[23] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            map[25] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            map[26] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            map[24] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            map[9] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            map[18] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            map[41] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            map[37] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            map[20] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            map[14] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            map[39] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            map[34] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            map[42] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            map[31] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            map[32] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            map[33] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            map[36] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 39;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every store has run, so any reader sees the finished
        // table.
        $SwitchMap$app$launcher$ActionType = map;
    }
}
