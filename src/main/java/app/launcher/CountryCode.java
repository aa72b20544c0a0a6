/*
 * Wraps a two-letter country code string, with a static format check and equality, hashing and
 * text form based on that string.
 */
package app.launcher;

public final class CountryCode {

    public final String code;

    public CountryCode(String str) {
        code = str;
    }

    public static String format(String str) {
        return "CountryCode(code=" + str + ")";
    }

    /**
     * Length is checked before letters, so "usa" fails on length. Each character must pass
     * Character.isUpperCase, so "Us" fails on case, and uppercase letters outside A to Z also
     * pass.
     */
    public static void validate(String str) {
        if (str.length() != 2) {
            throw new IllegalArgumentException("ISO-3166-1 ALPHA-2 country codes must be exactly 2 characters long");
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isUpperCase(str.charAt(i))) {
                throw new IllegalArgumentException("ISO-3166-1 ALPHA-2 country codes must be all uppercase");
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CountryCode)) return false;
        String ownCode = code;
        String otherCode = ((CountryCode) other).code;
        return EqualityUtils.areEqual(ownCode, otherCode);
    }

    @Override
    public final int hashCode() {
        return code.hashCode();
    }

    @Override
    public final String toString() {
        return format(code);
    }
}
