/*
 * Equality rests on the code alone: a CodedPropertyKey equals any PropertyKey whose getCode
 * matches, and hashCode returns that code.
 */
package app.launcher;

/** A configuration key known by its code. */
public final class CodedPropertyKey implements PropertyKey {
    public final int code;

    public CodedPropertyKey(int code) {
        this.code = code;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PropertyKey && ((PropertyKey) other).getCode() == code;
    }

    @Override
    public int hashCode() {
        return code;
    }
}
