/*
 * Declares a range check of text against a CodepointMap, plus a value getter.
 */
package app.launcher;

public interface TextValidator {
    boolean accept(CharSequence text, int start, int end, CodepointMap dest);

    Object getValue();
}
