/*
 * Declares an annotation with no elements, so applying it carries no values.
 */
package app.launcher;

public @interface CacheKey {
}
