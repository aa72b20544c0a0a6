/*
 * Empty interface; it declares no methods or constants.
 */
package app.launcher;

public interface Sentinel2 {
}
