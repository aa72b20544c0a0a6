/*
 * Three index modes; their ordinals follow declaration order.
 */
package app.launcher;

public enum IndexMode {
    WITH_LETTER,
    DISTINCT,
    SPECIALS_SECTION
}
