/*
 * Holds one eagerly created shared instance in INSTANCE, with no other state.
 */
package app.launcher;

public final class Instances2 {

    public static final Instances2 INSTANCE = new Instances2();
}
