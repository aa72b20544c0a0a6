/*
 * Holds a singleton instance and a shared EMPTY converter that is created once when the class
 * loads.
 */
package app.launcher;

public final class Constants2 {
    public static final Constants2 INSTANCE = new Constants2();
    public static final AppTypeConverters EMPTY;

    static {
        AppTypeConverters.Companion.getClass();
        EMPTY = CategoryConverter.of("");
    }
}
