/*
 * Loading this class calls truncateLabel once with the literal label.
 */
package app.launcher;

public abstract class InputMergerDefaults {
    public static final int DEFAULT_TYPE = 0;

    static {
        AppStateHolder.truncateLabel("InputMerger");
    }
}
