package app.launcher;

/** One code point of a text, as the fuzzy matcher compares texts. */
public final class CodePointToken {
    public final int codePoint;

    public CodePointToken(int codePoint) {
        this.codePoint = codePoint;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CodePointToken && ((CodePointToken) other).codePoint == this.codePoint;
    }

    @Override
    public final int hashCode() {
        return this.codePoint;
    }
}
