/*
 * On class load, passes 3 and the default LogLevel to IntentLauncher.setLevel, then keeps that
 * level.
 */
package app.launcher;

public abstract class LogDefaults {
    public static final LogLevel DEFAULT_LEVEL;

    static {
        LogLevel level = LogLevel.DEFAULT;
        IntentLauncher.setLevel(3, level);
        DEFAULT_LEVEL = level;
    }
}
