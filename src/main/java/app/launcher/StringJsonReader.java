package app.launcher;

public final class StringJsonReader extends DatabaseFileUtils {

    @Override
    public final byte nextChar() {
        final int index = skipWhitespace();
        final String json = ((String) source);
        // Both running off the end and a -1 cursor return the same end code.
        if (index >= json.length() || index == -1) {
            return 10;
        } else {
            position = index + 1;
            return ErrorLogger.invoke(json.charAt(index));
        }
    }

    @Override
    public final void expect(final char c) {
        final int index = skipWhitespace();
        final String json = ((String) source);
        if (index >= json.length() || index == -1) {
            // The cursor is set to -1 before failing, so later calls see the input as exhausted.
            position = -1;
            failExpected(c);
            throw null;
        }

        final char ch = json.charAt(index);
        // The cursor moves past the character even when it does not match, before the failure is
        // raised.
        position = index + 1;
        if (ch != c) {
            failExpected(c);
            throw null;
        }
    }

    @Override
    public final int skipWhitespace() {
        int index = position;
        // Once the cursor is -1 it stays there; no scanning happens.
        if (index == -1) {
            return index;
        }

        while (index < ((String) source).length()) {
            final char c = ((String) source).charAt(index);
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                // A lone '/' at the end, or a '/' followed by anything other than '*' or '/', ends
                // skipping and is left for the caller.
                if (c != '/' || index + 1 >= ((String) source).length()) {
                    break;
                }

                final char nextInput = ((String) source).charAt(index + 1);
                if (nextInput == '*') {
                    int commentContentCaptured = index + 2; // + "/*".length
                    commentContentCaptured = TextUtils2.indexOf(((String) source), "*/", commentContentCaptured, false, 4);
                    if (commentContentCaptured == -1) {
                        // For an unterminated block comment, the cursor moves to the end of the
                        // input before the failure is raised.
                        position = ((String) source).length();
                        DatabaseFileUtils.fail(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                        throw null;
                    }

                    index = commentContentCaptured + 2; // + "*/".length

                } else {
                    if (nextInput != '/') {
                        break;
                    }

                    final int commentContentCaptured2 = index + 2; // + "//".length
                    final int voidStartIndex = TextUtils2.indexOfChar(((String) source), '\n', commentContentCaptured2, false, 4);
                    // A line comment with no following newline consumes the rest of the input.
                    if (voidStartIndex == -1) {
                        index = ((String) source).length();
                    } else {
                        index = voidStartIndex + 1; // + "\n".length
                    }
                }

            } else {
                index++;
            }
        }

        position = index;
        return index;
    }

    @Override
    public final byte peekChar() {
        int index = skipWhitespace();
        final String json = ((String) source);
        if (index >= json.length() || index == -1) {
            return 10;
        } else {
            // Unlike nextChar, the cursor only moves past the skipped whitespace and comments and
            // stays on the returned character.
            position = index;
            return ErrorLogger.invoke(json.charAt(index));
        }
    }

    @Override
    public final boolean hasMoreValue() {
        int index = skipWhitespace();
        final String json = ((String) source);
        if (index >= json.length() || index == -1) {
            return false;
        } else {
            char ch = json.charAt(index);
            // Anything other than a separator or closer counts as the start of a value, including
            // an opening quote or bracket.
            return ch != ',' && ch != ':' && ch != ']' && ch != '}';
        }
    }

    public StringJsonReader(final String str) {
        super(str);
    }

}
