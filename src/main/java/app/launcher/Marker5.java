package app.launcher;

/**
 * Marker interface.
 */
public  interface Marker5 {
}
