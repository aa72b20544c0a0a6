/*
 * Gives callers one shared INSTANCE, created when the class loads.
 */
package app.launcher;

public final class SharedInstance2 extends DefaultInstanceBase {
    public static final SharedInstance2 INSTANCE = new SharedInstance2();
}
