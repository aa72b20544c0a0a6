/*
 * Holds one shared instance in INSTANCE and declares nothing else.
 */
package app.launcher;

public final class Instances {
    public static final Instances INSTANCE = new Instances();
}
