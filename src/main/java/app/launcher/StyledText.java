/*
 * Value holder pairing a CharSequence with a fixed code style. Equality compares only the text,
 * while hashCode combines the text's hash with CommonHelpers.minusOne(2), so a null text makes
 * hashCode throw NullPointerException.
 */
package app.launcher;

public final class StyledText {

    public final CharSequence text;

    public StyledText(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StyledText)) return false;
        if (!Objects2.equal(this.text, ((StyledText) other).text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = text.hashCode();
        result = 31 * result + CommonHelpers.minusOne(2);
        return result;
    }

    @Override
    public final String toString() {
        return "StyledText(text=" + text + ", style=CODE)";
    }
}
