/*
 * Function object that advances a regex search. Given the current MatchState, it finds the
 * following match in the same input and returns a new MatchState, or null when no match remains.
 */
package app.launcher;

import java.util.regex.Matcher;

public final class MatchNextFunction extends FunctionReferenceBase implements Callback8 {
    public static final MatchNextFunction INSTANCE = new MatchNextFunction(1, MatchState.class, "next",
            "next()Lkotlin/text/MatchResult;", 0);

    public MatchNextFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        MatchState state = (MatchState) p0;
        Matcher matcher = state.matcher;
        // skip one character after an empty match so the search moves forward
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence input = state.input;
        // A start past the end, such as index 5 on input of length 4, ends the search with null.
        if (nextIndex <= input.length()) {
            // A fresh matcher runs the search, so the given state's matcher is left unchanged.
            Matcher next = matcher.pattern().matcher(input);
            if (next.find(nextIndex)) {
                return new MatchState(next, input);
            }
        }
        return null;
    }
}
