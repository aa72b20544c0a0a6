/*
 * Lookup table from ExpressionKind ordinals to fixed case numbers 1 to 13, filled once in the
 * static initializer; a switch can branch on SWITCH_MAP[kind.ordinal()], and because the array is
 * sized from values().length every ordinal is a valid index.
 */
package app.launcher;

public abstract class ExpressionKindMap {
    // Case number of each ExpressionKind, indexed by ordinal
    public static final int[] SWITCH_MAP = new int[ExpressionKind.values().length];

    static {
        // Each assignment has its own try, so a constant absent from the enum at run time throws
        // NoSuchFieldError for that entry alone; its slot stays 0 and the other mappings still
        // load.
        try {
            // Values are case labels, not ordinals: if ASSIGN has ordinal 0, SWITCH_MAP[0] becomes
            // 1, and 0 is left to mean unmapped.
            SWITCH_MAP[ExpressionKind.ASSIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExpressionKind.CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExpressionKind.CREATE_ARRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExpressionKind.CREATE_OBJECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExpressionKind.EXPRESSION_LIST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExpressionKind.GET.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExpressionKind.GET_INDEX.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExpressionKind.GET_PROPERTY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExpressionKind.NULL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExpressionKind.SET_PROPERTY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExpressionKind.TYPEOF.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExpressionKind.UNDEFINED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ExpressionKind.VAR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
