package app.launcher;

import java.io.Serializable;
import java.util.regex.Pattern;

/** A compiled regular expression (kotlin.text.Regex) used to check and find e-mail addresses. */
public final class EmailChecker implements Serializable {
    public final Pattern pattern;

    public EmailChecker(Pattern pattern) {
        this.pattern = pattern;
    }

    /** True when the whole input matches. */
    public final boolean isValid(String input) {
        return pattern.matcher(input).matches();
    }

    /** Every match in input, in order (Regex.findAll). */
    public static MatchSequence findAll(EmailChecker checker, CharSequence input) {
        return new MatchSequence(checker.pattern, input);
    }
}
