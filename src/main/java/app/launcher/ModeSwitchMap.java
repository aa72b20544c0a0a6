/*
 * Maps ModeKinds positions to case numbers 1 to 7 for switch statements, e.g. index 3 maps to 1
 * and index 0 to 6. The array length comes from a clone of ModeKinds.VALUES; entries not assigned
 * below stay 0.
 */
package app.launcher;

public abstract class ModeSwitchMap {

    // Ordinal mapping of the mode values for switch statements
    public static final int[] ordinalMap = new int[((int[]) ModeKinds.VALUES.clone()).length];

    static {
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
